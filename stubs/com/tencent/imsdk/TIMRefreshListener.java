/* Stand-in for Tencent IM SDK (not served): told when the local conversation data has been refreshed. */
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {

    void onRefresh();

    void onRefreshConversation(List<TIMConversation> conversations);
}
