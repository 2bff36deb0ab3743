/*
 * Opens a one-to-one chat when this broadcast arrives: it takes the sender id from the intent,
 * calls PushUtil.resetPushNum, then posts a StartBrotherEvent carrying a C2C ChatFragment.
 */
package com.zenlenix.internetunion.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.legal_func.ui.ChatFragment;
import com.zenlenix.internetunion.legal_func.utils.PushUtil;
import com.tencent.imsdk.TIMConversationType;

import org.greenrobot.eventbus.EventBus;

public class MsgNotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getStringExtra returns null if the extra is absent, and that null goes to
        // ChatFragment.newInstance unchecked.
        String tencent_id = intent.getStringExtra("chat_sender_id");
        PushUtil.resetPushNum();
        EventBus.getDefault().post(new StartBrotherEvent(ChatFragment.newInstance(tencent_id, TIMConversationType.C2C)));
    }
}
