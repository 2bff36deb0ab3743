/* Stand-in for Tencent qcloud presentation module (not served): an Observable of friendship changes;
 * observers get a NotifyCmd naming what changed. */
package com.tencent.qcloud.presentation.event;

import com.tencent.imsdk.TIMUserConfig;

import java.util.Observable;

public class FriendshipEvent extends Observable {

    public enum NotifyType {
        REFRESH, GROUP_UPDATE, BLACK_LIST_UPDATE, PROFILE_UPDATE
    }

    public static class NotifyCmd {

        public final NotifyType type;
        public final Object data;

        NotifyCmd(NotifyType type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    private static final FriendshipEvent instance = new FriendshipEvent();

    private FriendshipEvent() {
    }

    public static FriendshipEvent getInstance() {
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config;
    }

    public void OnFriendGroupChange() {
        notify(NotifyType.GROUP_UPDATE, null);
    }

    public void OnBlackListChange(Object identifiers) {
        notify(NotifyType.BLACK_LIST_UPDATE, identifiers);
    }

    public void OnProfileUpdate(Object profile) {
        notify(NotifyType.PROFILE_UPDATE, profile);
    }

    private void notify(NotifyType type, Object data) {
        setChanged();
        notifyObservers(new NotifyCmd(type, data));
    }
}
