/* Stand-in for Tencent IM SDK (not served): sign-in state changes forced by the server (never raised here: there is no server). */
package com.tencent.imsdk;

public interface TIMUserStatusListener {

    void onForceOffline();

    void onUserSigExpired();
}
