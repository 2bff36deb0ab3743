/* Stand-in for Tencent IM SDK (not served): told of messages that arrive for the signed-in user. */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {

    /** Returns true to stop later listeners from receiving the messages. */
    boolean onNewMessages(List<TIMMessage> messages);
}
