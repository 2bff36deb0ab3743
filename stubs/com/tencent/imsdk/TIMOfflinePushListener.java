/* Stand-in for Tencent IM SDK (not served): receives push notifications for messages that arrive while offline (none arrive here). */
package com.tencent.imsdk;

public interface TIMOfflinePushListener {

    void handleNotification(TIMOfflinePushNotification notification);
}
