/* Stand-in for Tencent qcloud presentation module (not served): a view that shows user profiles. */
package com.tencent.qcloud.presentation.viewfeatures;

import com.tencent.imsdk.TIMUserProfile;

import java.util.List;

public interface FriendInfoView {

    void showUserInfo(List<TIMUserProfile> users);
}
