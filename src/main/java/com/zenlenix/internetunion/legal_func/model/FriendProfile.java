package com.zenlenix.internetunion.legal_func.model;

import android.text.TextUtils;

import com.tencent.imsdk.TIMUserProfile;

/**
 * One chat contact as the IM knows it: identifier, nickname and avatar path.
 */
public class FriendProfile {

    private TIMUserProfile profile;

    public FriendProfile(TIMUserProfile profile) {
        this.profile = profile;
    }

    public String getIdentify() {
        return profile.getIdentifier();
    }

    /**
     * The nickname, or the identifier while the contact has set none.
     */
    public String getName() {
        if (!TextUtils.isEmpty(profile.getNickName())) {
            return profile.getNickName();
        }
        return profile.getIdentifier();
    }

    /**
     * Avatar path on the app server (the user's photo path), or null when none is set.
     */
    public String getAvatarUrl() {
        if (TextUtils.isEmpty(profile.getFaceUrl())) {
            return null;
        }
        return profile.getFaceUrl();
    }
}
