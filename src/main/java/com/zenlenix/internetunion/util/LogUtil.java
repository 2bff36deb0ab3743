package com.zenlenix.internetunion.util;

import android.util.Log;

public class LogUtil {

    /**
     * Logs an error under the tag's class name (or the tag itself when it is a String).
     */
    public static void e(Object tag, String msg) {
        Log.e(tagOf(tag), msg == null ? "null" : msg);
    }

    private static String tagOf(Object tag) {
        if (tag == null) {
            return "LogUtil";
        }
        return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }
}
