/* Stand-in for Tencent qcloud presentation module (not served): sets up the in-process IM stand-in (its log level). */
package com.tencent.qcloud.presentation.business;

import android.content.Context;

import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;

public class InitBusiness {

    private InitBusiness() {
    }

    public static void start(Context context, int logLevel) {
        TIMLogLevel[] levels = TIMLogLevel.values();
        TIMManager.getInstance().setLogLevel(levels[Math.max(0, Math.min(logLevel, levels.length - 1))]);
    }
}
