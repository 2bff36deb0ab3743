/*
 * Holds one pairing between two member ids, with its time, a status, the other side's name and
 * head image, and its messages as ChatRecord entries; the chat and record adapters bind it to
 * rows.
 */
package com.zenlenix.internetunion.single_func.entity;

public class FellowShipEnt {

    public long fId;
    public String fTime;
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean fStatus;
    public long fMineId;
    public long fYouId;
    public String fYouName;
    public String fYouHead;
    public ChatRecord[] fSay;

    /**
     * Leaves every field at its default: null strings and arrays, zero ids.
     */
    public FellowShipEnt(){

    }

    public FellowShipEnt(long fId, String fTime, Boolean fStatus, long fMineId, long fYouId, String fYouName, String fYouHead, ChatRecord[] fSay) {
        this.fId = fId;
        this.fTime = fTime;
        this.fStatus = fStatus;
        this.fMineId = fMineId;
        this.fYouId = fYouId;
        this.fYouName = fYouName;
        this.fYouHead = fYouHead;
        this.fSay = fSay;
    }

    /**
     * One message with its text, time and the sender and receiver ids; the no-argument constructor
     * leaves the strings null and both ids zero.
     */
    public static class ChatRecord{

        public String cContext;
        public String cTime;
        public long cSendId;
        public long cToId;

        public ChatRecord(){

        }

        public ChatRecord(String cContext, String cTime, long cSendId, long cToId) {
            this.cContext = cContext;
            this.cTime = cTime;
            this.cSendId = cSendId;
            this.cToId = cToId;
        }
    }
}
