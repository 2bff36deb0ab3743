/* Stand-in for Tencent IM SDK (not served): outcome of a friendship operation for one identifier. */
package com.tencent.imsdk.ext.sns;

public enum TIMFriendStatus {
    TIM_FRIEND_STATUS_UNKNOWN,
    TIM_FRIEND_STATUS_SUCC,
    TIM_FRIEND_STATUS_INVALID,
    TIM_ADD_FRIEND_STATUS_IN_OTHER_SIDE_BLACK_LIST,
    TIM_DEL_BLACKLIST_FRIEND_STATUS_NOT_IN_BLACKLIST
}
