/* Stand-in for RxEasyHttp 2.x (not served): request logging to logcat, on while EasyHttp.debug(tag, true). */
package com.zhouyou.http.utils;

import android.util.Log;

public class HttpLog {
    public static String customTagPrefix = "RxEasyHttp";
    public static boolean allowI = false;

    public static void i(String content) {
        if (allowI) Log.i(customTagPrefix, String.valueOf(content));
    }

    public static void e(String content) {
        Log.e(customTagPrefix, String.valueOf(content));
    }

    public static void e(String content, Throwable tr) {
        Log.e(customTagPrefix, String.valueOf(content), tr);
    }
}
