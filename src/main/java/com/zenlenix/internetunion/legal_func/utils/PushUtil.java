package com.zenlenix.internetunion.legal_func.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.legal_func.ui.ChatFragment;
import com.zenlenix.internetunion.receiver.MsgNotifyReceiver;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.presentation.event.MessageEvent;

import java.util.Observable;
import java.util.Observer;

/**
 * Posts a status-bar notification for each one-to-one chat message received. Tapping it
 * broadcasts to MsgNotifyReceiver with the sender under "chat_sender_id", which opens that chat.
 * The notification shows how many messages arrived since the count was last reset.
 */
public class PushUtil implements Observer {

    private static final String CHANNEL_ID = "chat_message";
    private static final int pushId = 1;

    private static int pushNum = 0;

    private static PushUtil instance = new PushUtil();

    private PushUtil() {
    }

    /**
     * Listens to the current MessageEvent (a new one is made after each logout), so this is
     * called after every IM login.
     */
    public static PushUtil getInstance() {
        MessageEvent.getInstance().addObserver(instance);
        return instance;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof MessageEvent && data instanceof TIMMessage) {
            PushNotify((TIMMessage) data);
        }
    }

    private void PushNotify(TIMMessage msg) {
        if (msg.isSelf() || msg.getConversation() == null
                || msg.getConversation().getType() != TIMConversationType.C2C) {
            return;
        }
        String senderStr = msg.getSender();
        Context context = App.getInstance();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent notificationIntent = new Intent(context, MsgNotifyReceiver.class);
        notificationIntent.putExtra("chat_sender_id", senderStr);
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        pushNum++;
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(senderStr)
                .setContentText(ChatFragment.getMessageText(msg))
                .setTicker(senderStr + ":" + ChatFragment.getMessageText(msg))
                .setNumber(pushNum)
                .setWhen(msg.timestamp() * 1000)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(intent)
                .setAutoCancel(true);
        mNotificationManager.notify(pushId, mBuilder.build());
    }

    /**
     * Starts the count shown on the notification afresh (the user has seen the messages).
     */
    public static void resetPushNum() {
        pushNum = 0;
    }
}
