/* Stand-in for RxEasyHttp 2.x (not served): the global HTTP settings (base URL, timeouts, retries, certificate,
   cache, connection pool, interceptors) and the OkHttp client built from them. */
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.cache.DiskCache;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.disposables.Disposable;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static Application sContext;
    private static volatile EasyHttp singleton;

    private String mBaseUrl;
    private long readTimeOut = 60_000, writeTimeOut = 60_000, connectTimeout = 60_000;
    private int mRetryCount = 3, mRetryDelay = 500, mRetryIncreaseDelay = 0;
    private CacheMode mCacheMode = CacheMode.NO_CACHE;
    private long mCacheTime = -1;
    private long mCacheMaxSize = 50 * 1024 * 1024;
    private int mCacheVersion = 1;
    private ConnectionPool connectionPool;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private javax.net.ssl.SSLSocketFactory sslSocketFactory;
    private X509TrustManager trustManager;
    private boolean trustAll;
    private OkHttpClient okHttpClient;
    private DiskCache diskCache;

    private EasyHttp() {
    }

    /** A different Application (a new process, or a new Robolectric test) starts from fresh settings. */
    public static void init(Application app) {
        synchronized (EasyHttp.class) {
            // Passing a different Application drops every setting and the built client. The
            // library's init only stores the Application.
            if (sContext != app) singleton = null;
            sContext = app;
        }
    }

    public static Context getContext() {
        // Without init this throws IllegalStateException, where the library throws
        // ExceptionInInitializerError.
        if (sContext == null) throw new IllegalStateException("EasyHttp.init(Application) was not called");
        return sContext;
    }

    public static EasyHttp getInstance() {
        if (singleton == null) {
            synchronized (EasyHttp.class) {
                if (singleton == null) singleton = new EasyHttp();
            }
        }
        return singleton;
    }

    /** Stops a running request; its callback hears nothing more. */
    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private synchronized EasyHttp changed() {
        okHttpClient = null;
        diskCache = null;
        return this;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public EasyHttp debug(String tag, boolean isPrintException) {
        // Only the log tag and switches are set here. When isPrintException is true, the library
        // also adds a logging interceptor that prints each request and response.
        HttpLog.customTagPrefix = tag;
        HttpLog.allowI = isPrintException;
        return this;
    }

    public EasyHttp setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return changed();
    }

    public EasyHttp setWriteTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return changed();
    }

    public EasyHttp setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return changed();
    }

    public EasyHttp setRetryCount(int retryCount) {
        // A negative count is taken as 0 in this stub, where the library throws
        // IllegalArgumentException.
        mRetryCount = Math.max(0, retryCount);
        return this;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public EasyHttp setRetryDelay(int retryDelay) {
        // A negative delay becomes 0 here, where the library throws IllegalArgumentException.
        mRetryDelay = Math.max(0, retryDelay);
        return this;
    }

    public int getRetryDelay() {
        return mRetryDelay;
    }

    public EasyHttp setRetryIncreaseDelay(int retryIncreaseDelay) {
        mRetryIncreaseDelay = Math.max(0, retryIncreaseDelay);
        return this;
    }

    public int getRetryIncreaseDelay() {
        return mRetryIncreaseDelay;
    }

    /**
     * HTTPS trusts only the given certificates; when one cannot be read, every server is trusted
     * (as the library does).
     */
    public EasyHttp setCertificates(InputStream... certificates) {
        X509TrustManager manager;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            int index = 0;
            for (InputStream in : certificates) {
                Certificate certificate = factory.generateCertificate(in);
                keyStore.setCertificateEntry("cert" + index++, certificate);
                in.close();
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            manager = (X509TrustManager) tmf.getTrustManagers()[0];
            trustAll = false;
        } catch (Exception e) {
            HttpLog.e("certificate not readable, trusting all servers: " + e);
            manager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            trustAll = true;
        }
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{manager}, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
            trustManager = manager;
        } catch (Exception e) {
            HttpLog.e("TLS not available: " + e);
        }
        return changed();
    }

    public EasyHttp setCacheMode(CacheMode cacheMode) {
        mCacheMode = cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return mCacheMode;
    }

    /** Seconds a cached reply stays valid; -1 for ever. */
    public EasyHttp setCacheTime(long cacheTime) {
        mCacheTime = cacheTime;
        return changed();
    }

    public EasyHttp setCacheMaxSize(long maxSize) {
        mCacheMaxSize = maxSize;
        return changed();
    }

    /** A new version starts an empty cache. */
    public EasyHttp setCacheVersion(int cacheVersion) {
        mCacheVersion = cacheVersion;
        return changed();
    }

    public EasyHttp setOkconnectionPool(ConnectionPool connectionPool) {
        this.connectionPool = connectionPool;
        return changed();
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return changed();
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            if (connectionPool != null) builder.connectionPool(connectionPool);
            if (sslSocketFactory != null) builder.sslSocketFactory(sslSocketFactory, trustManager);
            if (trustAll) builder.hostnameVerifier((hostname, session) -> true);
            for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public synchronized DiskCache getDiskCache() {
        if (diskCache == null) {
            File dir = new File(new File(getContext().getCacheDir(), "data-cache"), "v" + mCacheVersion);
            diskCache = new DiskCache(dir, mCacheMaxSize, mCacheTime);
        }
        return diskCache;
    }
}
