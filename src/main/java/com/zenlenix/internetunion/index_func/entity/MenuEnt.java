/*
 * A menu entry that data binding can observe. It holds an id, a title, an int picture value, a
 * badge count and a type.
 */
package com.zenlenix.internetunion.index_func.entity;

import android.databinding.BaseObservable;

/**
 * description: 菜单
 */
public class MenuEnt extends BaseObservable{
    public int mId;
    public String mTitle;
    public int mPicUrl;
    public int mBadgeNum;
    public int mType;

    /**
     * The four-argument form leaves mType at its default of 0.
     */
    public MenuEnt(int mId, String mTitle, int mPicUrl, int mBadgeNum) {
        this.mId = mId;
        this.mTitle = mTitle;
        this.mPicUrl = mPicUrl;
        this.mBadgeNum = mBadgeNum;
    }

    public MenuEnt(int mId, String mTitle, int mPicUrl, int mBadgeNum, int mType) {
        this.mId = mId;
        this.mTitle = mTitle;
        this.mPicUrl = mPicUrl;
        this.mBadgeNum = mBadgeNum;
        this.mType = mType;
    }

    /**
     * The title getter gives data binding layouts an accessor for mTitle.
     */
    public String getmTitle() {
        return mTitle;
    }
}
