/* Stand-in for RxEasyHttp 2.x (not served): argument checks. */
package com.zhouyou.http.utils;

public class Utils {
    public static <T> T checkNotNull(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }
}
