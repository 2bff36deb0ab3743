/* Stand-in for Tencent IM SDK (not served): result of a friendship operation for one identifier. */
package com.tencent.imsdk.ext.sns;

public class TIMFriendResult {

    private final TIMFriendStatus status;

    public TIMFriendResult(String identifier, TIMFriendStatus status) {
        this.status = status;
    }

    public TIMFriendStatus getStatus() {
        return status;
    }
}
