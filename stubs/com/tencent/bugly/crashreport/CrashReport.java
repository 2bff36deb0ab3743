/* Stand-in for Tencent Bugly (served, but it connects to a remote crash-report host once initialised):
 * initCrashReport does nothing here, so no crash report leaves the process. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        // No remote reporting in this build.
    }
}
