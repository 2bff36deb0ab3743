/* Stand-in for Tencent IM SDK (not served): the signed-in user's blacklist, kept in this process. */
package com.tencent.imsdk.ext.sns;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMFriendshipManagerExt {

    private static final TIMFriendshipManagerExt instance = new TIMFriendshipManagerExt();

    private final Map<String, Set<String>> blackLists = new HashMap<>();

    public static TIMFriendshipManagerExt getInstance() {
        return instance;
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        change(identifiers, callBack, true);
    }

    public void delBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        change(identifiers, callBack, false);
    }

    public void getBlackList(TIMValueCallBack<List<String>> callBack) {
        List<String> list = new ArrayList<>(blackListOf(TIMManager.getInstance().getLoginUser()));
        post(() -> callBack.onSuccess(list));
    }

    /**
     * The blacklist is kept only in this process's map, keyed by the signed-in user, so it is lost
     * when the process ends. The Tencent IM SDK, by contrast, stores it on its IM server.
     */
    private void change(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack, boolean add) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            post(() -> callBack.onError(6014, "not logged in"));
            return;
        }
        Set<String> blackList = blackListOf(me);
        List<TIMFriendResult> results = new ArrayList<>();
        for (String identifier : identifiers) {
            TIMFriendStatus status;
            if (identifier == null || identifier.isEmpty()) {
                status = TIMFriendStatus.TIM_FRIEND_STATUS_INVALID;
            } else if (add) {
                blackList.add(identifier);
                status = TIMFriendStatus.TIM_FRIEND_STATUS_SUCC;
            } else {
                status = blackList.remove(identifier) ? TIMFriendStatus.TIM_FRIEND_STATUS_SUCC
                        : TIMFriendStatus.TIM_DEL_BLACKLIST_FRIEND_STATUS_NOT_IN_BLACKLIST;
            }
            results.add(new TIMFriendResult(identifier, status));
        }
        post(() -> callBack.onSuccess(results));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private synchronized Set<String> blackListOf(String user) {
        Set<String> set = blackLists.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            blackLists.put(user, set);
        }
        return set;
    }
}
