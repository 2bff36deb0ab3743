/*
 * A lazily created singleton listens to three IM event sources and rebuilds its contact map and
 * blacklist on each of their notifications. It is itself an Observable, so screens can listen for
 * updates. A rebuild first adds the peer of each one-to-one conversation with an identifier-only
 * profile, then asks the IM for real profiles and the blacklist. Each successful answer calls
 * setChanged and notifyObservers. clear unsubscribes everything and drops the instance, so the
 * next getInstance builds a new cache.
 */
package com.zenlenix.internetunion.legal_func.model;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Cache of the signed-in user's chat contacts (the peers of the one-to-one conversations that hold
 * messages) with their profiles, and of the blacklist. It reloads whenever the IM reports a
 * refresh, a friendship change or a new message.
 */
public class FriendshipInfo extends Observable implements Observer {

    /**
     * Set by getInstance and reset to null by clear, both under the class lock.
     */
    private static FriendshipInfo instance;

    /**
     * Keyed by IM identifier. Putting a fetched profile under an existing key replaces the value
     * but keeps the entry where the placeholder was inserted.
     */
    private final Map<String, FriendProfile> friends = new LinkedHashMap<>();
    private final Set<String> blackList = new HashSet<>();

    /**
     * Subscribing here keeps the cache reloading on every event until clear unsubscribes it.
     */
    private FriendshipInfo() {
        FriendshipEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        MessageEvent.getInstance().addObserver(this);
        // Profiles arrive later through callbacks, so right after construction getProfile may
        // return a placeholder.
        refresh();
    }

    public synchronized static FriendshipInfo getInstance() {
        if (instance == null) {
            instance = new FriendshipInfo();
        }
        return instance;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Any notification reloads everything, whatever its data.
        refresh();
    }

    /**
     * Contacts are known at once (by identifier); their profiles and the blacklist arrive from the
     * IM afterwards, and observers are told then.
     */
    private void refresh() {
        // When logged out, both caches are emptied and nothing is fetched; observers are not
        // notified on this path.
        if (TIMManager.getInstance().getLoginUser().isEmpty()) {
            friends.clear();
            blackList.clear();
            return;
        }
        List<String> peers = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversionList()) {
            if (conversation.getType() == TIMConversationType.C2C) {
                peers.add(conversation.getPeer());
                // Existing entries are left alone, so a profile fetched earlier is not replaced by
                // a placeholder.
                if (!friends.containsKey(conversation.getPeer())) {
                    friends.put(conversation.getPeer(), new FriendProfile(new TIMUserProfile(conversation.getPeer())));
                }
            }
        }
        // With no one-to-one conversation no profile request is made, but the blacklist is still
        // fetched below.
        if (!peers.isEmpty()) {
            TIMFriendshipManager.getInstance().getUsersProfile(peers, new TIMValueCallBack<List<TIMUserProfile>>() {
                // On failure the placeholders or earlier profiles stay, and observers are not
                // told.
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMUserProfile> profiles) {
                    for (TIMUserProfile profile : profiles) {
                        friends.put(profile.getIdentifier(), new FriendProfile(profile));
                    }
                    // setChanged must come first; without it notifyObservers reaches nobody.
                    setChanged();
                    notifyObservers();
                }
            });
        }
        TIMFriendshipManagerExt.getInstance().getBlackList(new TIMValueCallBack<List<String>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<String> identifiers) {
                // Clearing before adding drops identifiers that have left the blacklist.
                blackList.clear();
                blackList.addAll(identifiers);
                setChanged();
                notifyObservers();
            }
        });
    }

    /**
     * True for every peer that refresh has seen, whether or not its profile has arrived.
     */
    public boolean isFriend(String identify) {
        return friends.containsKey(identify);
    }

    public FriendProfile getProfile(String identify) {
        return friends.get(identify);
    }

    public boolean inBlackList(String identify) {
        return blackList.contains(identify);
    }

    /**
     * Forgets everything (on logout); the next getInstance() starts a new cache.
     */
    public void clear() {
        // The three events are unsubscribed, then observers are dropped, so neither further events
        // nor this cache's own updates reach anyone.
        friends.clear();
        blackList.clear();
        FriendshipEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
        MessageEvent.getInstance().deleteObserver(this);
        deleteObservers();
        synchronized (FriendshipInfo.class) {
            instance = null;
        }
    }
}
