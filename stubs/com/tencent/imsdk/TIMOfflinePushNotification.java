/* Stand-in for Tencent IM SDK (not served): an offline-message notification (none arrive here: no server);
 * doNotify posts it to the status bar. */
package com.tencent.imsdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class TIMOfflinePushNotification {

    private static final String CHANNEL = "im_offline";

    private final String title;
    private final String content;
    private final String senderIdentifier;
    private final TIMGroupReceiveMessageOpt groupReceiveMsgOpt;

    TIMOfflinePushNotification(String title, String content, String senderIdentifier, TIMGroupReceiveMessageOpt opt) {
        this.title = title;
        this.content = content;
        this.senderIdentifier = senderIdentifier;
        this.groupReceiveMsgOpt = opt;
    }

    public TIMGroupReceiveMessageOpt getGroupReceiveMsgOpt() {
        return groupReceiveMsgOpt;
    }

    public void doNotify(Context context, int iconId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "IM", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(iconId).setContentTitle(title).setContentText(content).setAutoCancel(true);
        manager.notify(senderIdentifier == null ? 0 : senderIdentifier.hashCode(), builder.build());
    }
}
