/* Stand-in for Tencent qcloud presentation module (not served): profile and blacklist calls on the in-process IM. */
package com.tencent.qcloud.presentation.presenter;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.viewfeatures.FriendInfoView;
import com.tencent.qcloud.presentation.viewfeatures.FriendshipManageView;

import java.util.Collections;
import java.util.List;

public class FriendshipManagerPresenter {

    private FriendshipManageView friendshipManageView;
    private FriendInfoView friendInfoView;

    public FriendshipManagerPresenter(FriendshipManageView view) {
        this.friendshipManageView = view;
    }

    public FriendshipManagerPresenter(FriendInfoView view) {
        this.friendInfoView = view;
    }

    /** Shows the signed-in user's profile in the FriendInfoView. */
    public void getMyProfile() {
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMUserProfile profile) {
                if (friendInfoView != null) {
                    friendInfoView.showUserInfo(Collections.singletonList(profile));
                }
            }
        });
    }

    /** Sets the signed-in user's nickname and face URL; the callback hears once, after both. */
    public static void setMyNick(String name, String faceUrl, TIMCallBack callBack) {
        TIMFriendshipManager.getInstance().setNickName(name, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                TIMFriendshipManager.getInstance().setFaceUrl(faceUrl, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        callBack.onError(code, desc);
                    }

                    @Override
                    public void onSuccess() {
                        FriendshipEvent.getInstance().OnProfileUpdate(name);
                        callBack.onSuccess();
                    }
                });
            }
        });
    }

    public static void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        TIMFriendshipManagerExt.getInstance().addBlackList(identifiers, blackListChanged(identifiers, callBack));
    }

    public static void delBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        TIMFriendshipManagerExt.getInstance().delBlackList(identifiers, blackListChanged(identifiers, callBack));
    }

    private static TIMValueCallBack<List<TIMFriendResult>> blackListChanged(
            List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        return new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
            }

            @Override
            public void onSuccess(List<TIMFriendResult> results) {
                FriendshipEvent.getInstance().OnBlackListChange(identifiers);
                callBack.onSuccess(results);
            }
        };
    }
}
