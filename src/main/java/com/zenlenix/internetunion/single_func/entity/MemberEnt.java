/*
 * Describes one member's profile: id, name, age, several text fields, a main picture, a Boolean,
 * two ints, a message and two MenTag arrays. MenTag holds an id, a name and a parent id; HobbyTag
 * groups MenTag entries under its own id and name.
 */
package com.zenlenix.internetunion.single_func.entity;

public class MemberEnt {

    public long mId;
    public String mName;
    public int mAge;
    public String mStar;
    public String mTrade;
    public String mDistance;
    public String mMainPic;
    /**
     * Boxed Boolean, so null is possible besides true and false.
     */
    public Boolean mMerry;
    public int mHei;
    public int mWei;
    /**
     * The constructor takes no argument for mWeChat, so it stays null until assigned directly.
     */
    public String mWeChat;
    public String mSay;
    public MenTag[] mTag;
    public MenTag[] mLove;

    public MemberEnt(long mId, String mName, int mAge, String mStar, String mTrade, String mDistance, String mMainPic, Boolean mMerry, int mHei, int mWei, String mSay, MenTag[] mTag, MenTag[] mLove) {
        this.mId = mId;
        this.mName = mName;
        this.mAge = mAge;
        this.mStar = mStar;
        this.mTrade = mTrade;
        this.mDistance = mDistance;
        this.mMainPic = mMainPic;
        this.mMerry = mMerry;
        this.mHei = mHei;
        this.mWei = mWei;
        this.mSay = mSay;
        this.mTag = mTag;
        this.mLove = mLove;
    }

    public static class MenTag{
        public long tId;
        public String tName;
        public long tParId;
    }

    public static class HobbyTag{
        public long hId;
        public String hName;
        /**
         * Each entry is a MenTag, so a HobbyTag's children carry their own tParId.
         */
        public MenTag[] hTagArr;
    }
}
