/* Stand-in for AutoLayout (not served): the screen and design sizes that AutoUtils scales between. */
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * The design size comes from the application's manifest meta-data "design_width" and
 * "design_height" (px of the drawings); without them the design is the screen itself, so sizes stay
 * as written.
 */
public class AutoLayoutConifg {
    private static final String KEY_DESIGN_WIDTH = "design_width";
    private static final String KEY_DESIGN_HEIGHT = "design_height";
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private boolean mUseDeviceSize;
    private boolean mInitialized;
    private int mScreenWidth;
    private int mScreenHeight;
    private int mDesignWidth;
    private int mDesignHeight;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Measures against the whole display rather than the display without the status bar. */
    public AutoLayoutConifg useDeviceSize() {
        mUseDeviceSize = true;
        mInitialized = false;
        return this;
    }

    public void checkParams(Context context) {
        if (mInitialized) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        if (!mUseDeviceSize) {
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                mScreenHeight -= context.getResources().getDimensionPixelSize(id);
            }
        }
        mDesignWidth = mScreenWidth;
        mDesignHeight = mScreenHeight;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.getInt(KEY_DESIGN_WIDTH) > 0 && meta.getInt(KEY_DESIGN_HEIGHT) > 0) {
                mDesignWidth = meta.getInt(KEY_DESIGN_WIDTH);
                mDesignHeight = meta.getInt(KEY_DESIGN_HEIGHT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // keeps the screen size as the design size
        }
        mInitialized = true;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getDesignWidth() {
        return mDesignWidth;
    }

    public int getDesignHeight() {
        return mDesignHeight;
    }
}
