/* Stand-in for RxEasyHttp 2.x (not served): the error handed to CallBack.onError, with a code and a message. */
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public class ApiException extends Exception {
    private final int code;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public ApiException(int code, String message) {
        this(null, code, message);
    }

    public int getCode() {
        return code;
    }

    /** Maps a failure to an ApiException with one of the ERROR codes. */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof ConnectException) {
            return new ApiException(e, ERROR.NETWORD_ERROR, "连接失败");
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return new ApiException(e, ERROR.TIMEOUT_ERROR, "网络连接超时");
        } else if (e instanceof UnknownHostException) {
            return new ApiException(e, ERROR.UNKNOWNHOST_ERROR, "无法解析该域名");
        } else if (e instanceof SSLException) {
            return new ApiException(e, ERROR.SSL_ERROR, "证书验证失败");
        } else if (e instanceof JsonParseException) {
            return new ApiException(e, ERROR.PARSE_ERROR, "解析错误");
        } else if (e instanceof ClassCastException) {
            return new ApiException(e, ERROR.CAST_ERROR, "类型转换错误");
        } else if (e instanceof NullPointerException) {
            return new ApiException(e, ERROR.NULLPOINTER_EXCEPTION, "NullPointerException");
        }
        // Every other failure gets UNKNOWN in this stub, including a Retrofit HttpException,
        // whereas RxEasyHttp keeps an HttpException's HTTP status as the code.
        return new ApiException(e, ERROR.UNKNOWN, "未知错误");
    }

    /** Error codes other than the server's own. */
    public static final class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORD_ERROR = 1002;
        public static final int SSL_ERROR = 1004;
        public static final int TIMEOUT_ERROR = 1005;
        public static final int CAST_ERROR = 1007;
        public static final int REQUEST_CANCEL = 1008;
        public static final int UNKNOWNHOST_ERROR = 1009;
        public static final int NULLPOINTER_EXCEPTION = 1010;
    }
}
