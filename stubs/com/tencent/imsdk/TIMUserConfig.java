/* Stand-in for Tencent IM SDK (not served): the listeners set for the signed-in user. The ext configs wrap one of these and keep what it holds. */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;

public class TIMUserConfig {

    private TIMUserStatusListener userStatusListener;
    private TIMConnListener connectionListener;
    private TIMRefreshListener refreshListener;
    protected TIMMessageRevokedListener messageRevokedListener;
    protected boolean storageEnabled;
    protected boolean readReceiptEnabled;
    protected boolean friendshipStorageEnabled;

    public TIMUserConfig() {
    }

    protected TIMUserConfig(TIMUserConfig config) {
        if (config != null) {
            this.userStatusListener = config.userStatusListener;
            this.connectionListener = config.connectionListener;
            this.refreshListener = config.refreshListener;
            this.messageRevokedListener = config.messageRevokedListener;
            this.storageEnabled = config.storageEnabled;
            this.readReceiptEnabled = config.readReceiptEnabled;
            this.friendshipStorageEnabled = config.friendshipStorageEnabled;
        }
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        this.connectionListener = listener;
        return this;
    }

    public TIMConnListener getConnectionListener() {
        return connectionListener;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public TIMRefreshListener getRefreshListener() {
        return refreshListener;
    }
}
