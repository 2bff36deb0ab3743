/* Stand-in for Tencent IM SDK (not served): names one message of a conversation. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversationType;

public class TIMMessageLocator {

    private final TIMConversationType conversationType;
    private final String conversationId;
    private final String msgId;

    public TIMMessageLocator(TIMConversationType conversationType, String conversationId, String msgId) {
        this.conversationType = conversationType;
        this.conversationId = conversationId;
        this.msgId = msgId;
    }

    public TIMConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMsgId() {
        return msgId;
    }
}
