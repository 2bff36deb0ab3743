/* Stand-in for Tencent IM SDK (not served): user profiles (nickname, face URL) kept in this process. */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {

    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            TIMManager.getInstance().post(() -> callBack.onError(6014, "not logged in"));
            return;
        }
        TIMUserProfile profile = profileOf(me);
        TIMManager.getInstance().post(() -> callBack.onSuccess(profile));
    }

    public void getUsersProfile(List<String> identifiers, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        List<TIMUserProfile> list = new ArrayList<>();
        for (String identifier : identifiers) {
            list.add(profileOf(identifier));
        }
        TIMManager.getInstance().post(() -> callBack.onSuccess(list));
    }

    public void setNickName(String nickName, TIMCallBack callBack) {
        update(callBack, profile -> profile.nickName = nickName == null ? "" : nickName);
    }

    public void setFaceUrl(String faceUrl, TIMCallBack callBack) {
        update(callBack, profile -> profile.faceUrl = faceUrl == null ? "" : faceUrl);
    }

    /**
     * Only the copy kept in this process changes, with no server call, so other processes never
     * see the new nickname or face URL.
     */
    private void update(TIMCallBack callBack, java.util.function.Consumer<TIMUserProfile> change) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            TIMManager.getInstance().post(() -> callBack.onError(6014, "not logged in"));
            return;
        }
        change.accept(profileOf(me));
        TIMManager.getInstance().post(callBack::onSuccess);
    }

    private synchronized TIMUserProfile profileOf(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        if (profile == null) {
            profile = new TIMUserProfile(identifier);
            profiles.put(identifier, profile);
        }
        return profile;
    }
}
