/* Stand-in for Tencent TLS account library (not served): remembers, in this process, the last user who signed
 * in to IM and the signature used; logout forgets them. */
package com.tencent.qcloud.tlslibrary.service;

public class TLSService {

    private static final TLSService instance = new TLSService();

    private String lastUserIdentifier;
    private String lastUserSig;

    private TLSService() {
    }

    public static TLSService getInstance() {
        return instance;
    }

    public synchronized String getLastUserIdentifier() {
        return lastUserIdentifier;
    }

    public synchronized String getUserSig(String identifier) {
        return identifier != null && identifier.equals(lastUserIdentifier) ? lastUserSig : null;
    }

    public synchronized void saveUserInfo(String identifier, String userSig) {
        this.lastUserIdentifier = identifier;
        this.lastUserSig = userSig;
    }

    public synchronized void clearUserInfo(String identifier) {
        if (identifier == null || identifier.equals(lastUserIdentifier)) {
            lastUserIdentifier = null;
            lastUserSig = null;
        }
    }
}
