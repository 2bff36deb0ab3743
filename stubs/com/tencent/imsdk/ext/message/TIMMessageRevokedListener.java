/* Stand-in for Tencent IM SDK (not served): told when a message has been revoked (never raised here). */
package com.tencent.imsdk.ext.message;

public interface TIMMessageRevokedListener {

    void onMessageRevoked(TIMMessageLocator locator);
}
