/* Stand-in for Tencent TLS account library (not served): account set-up and logout for the in-process IM. */
package com.tencent.qcloud.tlslibrary.service;

import android.content.Context;

public class TlsBusiness {

    private TlsBusiness() {
    }

    public static void init(Context context) {
        TLSService.getInstance();
    }

    public static void logout(String identifier) {
        TLSService.getInstance().clearUserInfo(identifier);
    }
}
