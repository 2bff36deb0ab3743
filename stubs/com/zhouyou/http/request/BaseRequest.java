/* Stand-in for RxEasyHttp 2.x (not served): the request builder shared by GetRequest and PostRequest. execute(CallBack)
   sends real HTTP through OkHttp (base URL joined with the relative url), retries connection failures, uses the reply
   cache as the CacheMode says, parses the reply into the callback's type through an ApiResult envelope and reports
   on the main thread. */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.GsonDiskConverter;
import com.zhouyou.http.cache.converter.IDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.interceptor.BaseDynamicInterceptor;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.utils.HttpLog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    /** Parses replies; ObjectBox relation fields are never read from JSON, dates may come as "yyyy-MM-dd HH:mm:ss". */
    static final Gson GSON = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return false;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return clazz.getName().startsWith("io.objectbox.");
                }
            })
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> parseDate(json.getAsJsonPrimitive()))
            .create();

    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private long connectTimeout = -1;
    private boolean sign, timeStamp, accessToken;
    private CacheMode cacheMode;
    private String cacheKey;
    private IDiskConverter diskConverter;
    private boolean syncRequest;

    public BaseRequest(String url) {
        this.url = url;
        this.cacheMode = EasyHttp.getInstance().getCacheMode();
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    /** Connect timeout of this request in milliseconds. */
    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return self();
    }

    public R sign(boolean sign) {
        this.sign = sign;
        return self();
    }

    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return self();
    }

    public R accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R cacheDiskConverter(IDiskConverter converter) {
        this.diskConverter = converter;
        return self();
    }

    /** true: the request runs on the calling thread and the callback is called there. */
    public R syncRequest(boolean syncRequest) {
        this.syncRequest = syncRequest;
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    /** The request to send to the resolved url. */
    protected abstract Request buildRequest(HttpUrl url);

    /** Sends the request; the reply is unwrapped through the library's ApiResult (code 0 is success). */
    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(ApiResult.class, callBack);
    }

    /**
     * Sends the request; the reply is unwrapped through the given envelope class, whose isOk() decides success.
     * When the callback's type is String, the whole reply body is handed over unchecked.
     */
    @SuppressWarnings("rawtypes")
    protected <T> Disposable execute(Class<? extends ApiResult> resultClass, CallBack<T> callBack) {
        Type type = callBack.getType();
        // A cache mode without a key cannot use the cache; such a request goes to the network only.
        CacheMode mode = cacheMode == null || cacheKey == null ? CacheMode.NO_CACHE : cacheMode;
        Observable<T> source = Observable.create(emitter -> run(emitter, mode, resultClass, type));
        if (!syncRequest) {
            source = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.from(Looper.getMainLooper()));
            if (Looper.myLooper() == Looper.getMainLooper()) {
                callBack.onStart();
            } else {
                new Handler(Looper.getMainLooper()).post(callBack::onStart);
            }
        } else {
            callBack.onStart();
        }
        Disposable disposable = source.subscribe(callBack::onSuccess, e -> {
            ApiException apiException = ApiException.handleException(e);
            HttpLog.e(url + " failed: " + apiException.getCode() + " " + apiException.getMessage(), e);
            callBack.onError(apiException);
        }, callBack::onCompleted);
        if (callBack instanceof ProgressDialogCallBack) {
            ((ProgressDialogCallBack) callBack).subscription(disposable);
        }
        return disposable;
    }

    @SuppressWarnings("rawtypes")
    private <T> void run(ObservableEmitter<T> emitter, CacheMode mode, Class<? extends ApiResult> resultClass, Type type) {
        IDiskConverter converter = diskConverter != null ? diskConverter : new GsonDiskConverter();
        // The DEFAULT mode gets no caching at all in this stub, unlike RxEasyHttp, where DEFAULT
        // follows the HTTP cache rules through OkHttp's own Cache.
        boolean useCache = mode != CacheMode.NO_CACHE && mode != CacheMode.DEFAULT;
        boolean cacheFirst = mode == CacheMode.FIRSTCACHE || mode == CacheMode.ONLYCACHE
                || mode == CacheMode.CACHEANDREMOTE || mode == CacheMode.CACHEANDREMOTEDISTINCT;
        String cached = cacheFirst ? EasyHttp.getInstance().getDiskCache().load(cacheKey, String.class, converter) : null;
        T cachedValue = null;
        if (cached != null) {
            try {
                cachedValue = parse(cached, resultClass, type);
            } catch (ApiException e) {
                cached = null;
            }
        }
        if (cachedValue != null) {
            emitter.onNext(cachedValue);
            if (mode == CacheMode.FIRSTCACHE || mode == CacheMode.ONLYCACHE) {
                emitter.onComplete();
                return;
            }
        } else if (mode == CacheMode.ONLYCACHE) {
            emitter.tryOnError(new ApiException(ApiException.ERROR.UNKNOWN, "no cache for " + cacheKey));
            return;
        }
        String body;
        T value;
        try {
            body = fetch(emitter);
            value = parse(body, resultClass, type);
        } catch (ApiException e) {
            if (cachedValue != null) {
                // the cached reply was shown already
                emitter.onComplete();
                return;
            }
            if (mode == CacheMode.FIRSTREMOTE) {
                String old = EasyHttp.getInstance().getDiskCache().load(cacheKey, String.class, converter);
                if (old != null) {
                    try {
                        emitter.onNext(parse(old, resultClass, type));
                        emitter.onComplete();
                        return;
                    } catch (ApiException ignored) {
                        // fall through to the network's error
                    }
                }
            }
            emitter.tryOnError(e);
            return;
        }
        if (useCache) {
            EasyHttp.getInstance().getDiskCache().save(cacheKey, body, converter);
        }
        if (mode != CacheMode.CACHEANDREMOTEDISTINCT || !body.equals(cached)) {
            emitter.onNext(value);
        }
        emitter.onComplete();
    }

    /** Sends the request (retrying connection failures and timeouts) and returns the reply body. */
    private String fetch(ObservableEmitter<?> emitter) throws ApiException {
        EasyHttp http = EasyHttp.getInstance();
        HttpUrl base = http.getBaseUrl() == null ? null : HttpUrl.parse(http.getBaseUrl());
        HttpUrl full = base != null ? base.resolve(url) : HttpUrl.parse(url);
        if (full == null) {
            throw new ApiException(ApiException.ERROR.UNKNOWN, "bad url: " + url);
        }
        Request request = buildRequest(full);
        OkHttpClient client = http.getOkHttpClient();
        if (connectTimeout > 0) {
            client = client.newBuilder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
        }
        // The interceptors read this request's flags on this thread.
        for (Interceptor interceptor : http.getInterceptors()) {
            if (interceptor instanceof BaseDynamicInterceptor) {
                ((BaseDynamicInterceptor<?>) interceptor).sign(sign).timeStamp(timeStamp).accessToken(accessToken);
            }
        }
        int retries = http.getRetryCount();
        long delay = http.getRetryDelay();
        for (int attempt = 0; ; attempt++) {
            Call call = client.newCall(request);
            emitter.setCancellable(call::cancel);
            HttpLog.i(request.method() + " " + request.url());
            try (Response response = call.execute()) {
                ResponseBody responseBody = response.body();
                String body = responseBody == null ? "" : responseBody.string();
                HttpLog.i(response.code() + " " + body);
                if (!response.isSuccessful()) {
                    throw new ApiException(response.code(), "HTTP " + response.code() + " " + response.message());
                }
                return body;
            } catch (IOException e) {
                if (emitter.isDisposed()) {
                    throw new ApiException(e, ApiException.ERROR.REQUEST_CANCEL, "request cancelled");
                }
                boolean retryable = e instanceof ConnectException || e instanceof SocketTimeoutException;
                if (!retryable || attempt >= retries) {
                    throw ApiException.handleException(e);
                }
                HttpLog.i("retry " + (attempt + 1) + " of " + url + " in " + delay + " ms after " + e);
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException interrupted) {
                    throw new ApiException(interrupted, ApiException.ERROR.REQUEST_CANCEL, "request cancelled");
                }
                delay += http.getRetryIncreaseDelay();
            }
        }
    }

    /** The reply as T: the whole body for String, otherwise the data of an envelope that isOk(). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T parse(String body, Class<? extends ApiResult> resultClass, Type type) throws ApiException {
        if (type == String.class) {
            return (T) body;
        }
        ApiResult<T> result;
        try {
            result = GSON.fromJson(body, TypeToken.getParameterized(resultClass, type).getType());
        } catch (RuntimeException e) {
            throw new ApiException(e, -1, String.valueOf(e.getMessage()));
        }
        if (result == null) {
            throw new ApiException(-1, "empty reply");
        }
        if (!result.isOk()) {
            throw new ApiException(result.getCode(), result.getMsg());
        }
        if (result.getData() == null) {
            throw new ApiException(ApiException.ERROR.NULLPOINTER_EXCEPTION, "data == null");
        }
        return result.getData();
    }

    private static Date parseDate(JsonPrimitive value) {
        if (value.isNumber()) {
            return new Date(value.getAsLong());
        }
        String text = value.getAsString();
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw new JsonParseException("not a date: " + text);
    }

    /** Adds the params to a url's query, in order. */
    protected HttpUrl withQuery(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
