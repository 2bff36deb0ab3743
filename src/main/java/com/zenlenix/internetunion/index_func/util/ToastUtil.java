package com.zenlenix.internetunion.index_func.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zenlenix.internetunion.application.App;

/**
 * Toasts from anywhere: shown with the application context, on the main thread.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), msg, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(App.getInstance(), msg, duration).show());
        }
    }
}
