/* Stand-in for Tencent qcloud presentation module (not served): an Observable that passes on each new IM
 * message (observers get the TIMMessage, or null for "refresh"). It listens to TIMManager from first use. */
package com.tencent.qcloud.presentation.event;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserConfig;

import java.util.List;
import java.util.Observable;

public class MessageEvent extends Observable implements TIMMessageListener {

    private static volatile MessageEvent instance;

    private MessageEvent() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();
                }
            }
        }
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        TIMManager.getInstance().addMessageListener(this);
        return config;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            onNewMessage(message);
        }
        return false;
    }

    /** Tells the observers of one message; null asks them to refresh. */
    public void onNewMessage(TIMMessage message) {
        setChanged();
        notifyObservers(message);
    }

    /** Drops the instance (on logout): the next getInstance() starts afresh with no observers. */
    public void clear() {
        synchronized (MessageEvent.class) {
            if (instance != null) {
                TIMManager.getInstance().removeMessageListener(instance);
                instance.deleteObservers();
                instance = null;
            }
        }
    }
}
