/*
 * A picture menu entry that data binding can observe, holding an id, a title, a picture URL string
 * and a type.
 */
package com.zenlenix.internetunion.index_func.entity;

import android.databinding.BaseObservable;

/**
 * description: 图片菜单
 */
public class PicMenu extends BaseObservable{
    public int mId;
    public String mTitle;
    public String mPicUrl;
    public int mType;

    /**
     * This form leaves mType at its default of 0.
     */
    public PicMenu(int mId, String mTitle, String mPicUrl, int mBadgeNum) {
        this.mId = mId;
        this.mTitle = mTitle;
        this.mPicUrl = mPicUrl;
    }

    public PicMenu(int mId, String mTitle, String mPicUrl, int mBadgeNum, int mType) {
        this.mId = mId;
        this.mTitle = mTitle;
        this.mPicUrl = mPicUrl;
        this.mType = mType;
    }

    public String getmTitle() {
        return mTitle;
    }
}
