/* Stand-in for Tencent IM SDK (not served): one conversation of the signed-in user with a peer; it keeps every message
 * sent or received in it. getMessage/getLocalMessage answer from what is kept, newest first. */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {

    private final String owner;
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private int readCount;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (msg == null || msg.getElementCount() == 0) {
            manager.post(() -> {
                if (callBack != null) {
                    callBack.onError(6004, "message is empty");
                }
            });
            return;
        }
        synchronized (this) {
            msg.sentIn(this, owner);
            messages.add(msg);
            readCount = messages.size();
        }
        manager.deliver(msg);
        manager.post(() -> {
            if (callBack != null) {
                callBack.onSuccess(msg);
            }
        });
    }

    /** Up to count messages older than lastMsg (all when lastMsg is null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> result = page(count, lastMsg);
        TIMManager.getInstance().post(() -> {
            if (callBack != null) {
                callBack.onSuccess(result);
            }
        });
    }

    /**
     * This is the same as getMessage here. In the SDK, getMessage may fetch roaming messages from
     * the server, while getLocalMessage reads only the local store.
     */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        getMessage(count, lastMsg, callBack);
    }

    /** The last count messages, newest first. */
    public synchronized List<TIMMessage> getLastMsgs(long count) {
        return page((int) Math.min(count, Integer.MAX_VALUE), null);
    }

    public synchronized long getUnreadMessageNum() {
        return messages.size() - readCount;
    }

    public synchronized void setReadMessage() {
        readCount = messages.size();
    }

    synchronized TIMMessage lastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    synchronized void receive(TIMMessage msg) {
        messages.add(msg);
    }

    private synchronized List<TIMMessage> page(int count, TIMMessage lastMsg) {
        int end = messages.size();
        if (lastMsg != null) {
            int index = messages.indexOf(lastMsg);
            end = index < 0 ? 0 : index;
        }
        List<TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(messages.get(i));
        }
        return result;
    }
}
