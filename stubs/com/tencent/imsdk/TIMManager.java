/* Stand-in for Tencent IM SDK (not served): sign-in and messaging kept in this process, no network.
 * login(identifier, userSig) succeeds for any non-empty identifier (no server checks the signature) and
 * getLoginUser() then returns the identifier ("" when nobody is signed in); logout clears it. Each user's conversations are kept here for the life of
 * the process; a C2C message sent to a peer is also stored, as received, in the peer's conversation with the
 * sender. Callbacks and listeners are called on the main thread. */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tlslibrary.service.TLSService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMLogLevel logLevel = TIMLogLevel.DEBUG;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private TIMOfflinePushListener offlinePushListener;
    private String loginUser = "";

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return instance;
    }

    public void setLogLevel(TIMLogLevel level) {
        this.logLevel = level;
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        this.offlinePushListener = listener;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config == null ? new TIMUserConfig() : config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            post(() -> {
                if (callBack != null) {
                    callBack.onError(6017, "invalid parameters: identifier is empty");
                }
            });
            return;
        }
        post(() -> {
            loginUser = identifier;
            TLSService.getInstance().saveUserInfo(identifier, userSig);
            if (userConfig.getConnectionListener() != null) {
                userConfig.getConnectionListener().onConnected();
            }
            if (callBack != null) {
                callBack.onSuccess();
            }
            if (userConfig.getRefreshListener() != null) {
                userConfig.getRefreshListener().onRefresh();
            }
        });
    }

    public void logout(TIMCallBack callBack) {
        post(() -> {
            loginUser = "";
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The conversation of the signed-in user with this peer, made on first use. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversationOf(loginUser, type, peer);
    }

    /** The signed-in user's conversations that hold messages, latest message first. */
    public List<TIMConversation> getConversionList() {
        List<TIMConversation> list = new ArrayList<>();
        Map<String, TIMConversation> mine = conversations.get(loginUser);
        if (mine != null) {
            for (TIMConversation conversation : mine.values()) {
                if (conversation.lastMessage() != null) {
                    list.add(conversation);
                }
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.lastMessage().timestamp(), a.lastMessage().timestamp()));
        return list;
    }

    synchronized TIMConversation conversationOf(String owner, TIMConversationType type, String peer) {
        Map<String, TIMConversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        TIMConversation conversation = map.get(key(type, peer));
        if (conversation == null) {
            conversation = new TIMConversation(owner, type, peer);
            map.put(key(type, peer), conversation);
        }
        return conversation;
    }

    /** Stores a copy of a sent C2C message in the peer's conversation; tells the listeners if the peer is signed in. */
    void deliver(TIMMessage sent) {
        TIMConversation from = sent.getConversation();
        if (from.getType() != TIMConversationType.C2C || from.getPeer() == null || from.getPeer().isEmpty()) {
            return;
        }
        TIMConversation to = conversationOf(from.getPeer(), TIMConversationType.C2C, sent.getSender());
        if (to == from) {
            return;
        }
        TIMMessage received = sent.copyFor(to);
        to.receive(received);
        if (from.getPeer().equals(loginUser)) {
            List<TIMMessage> messages = Collections.singletonList(received);
            post(() -> {
                for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
                    if (listener.onNewMessages(messages)) {
                        break;
                    }
                }
            });
        }
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String key(TIMConversationType type, String peer) {
        return type + "/" + peer;
    }
}
