/*
 * One entry in a news list that data binding can observe. Besides the article fields it carries
 * nType, which NewsAdapter uses as the view type. For header-type entries, nModule gives the
 * section title. Read count and comment list sit alongside the article data.
 */
package com.zenlenix.internetunion.index_func.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * description: 新闻
 */
public class NewsEnt extends BaseObservable {
    /**
     * NewsAdapter returns this as the view type; a value equal to NEWS_LIST_TYPE_HEAD turns the
     * entry into a section header.
     */
    public int nType;
    /**
     * nId: 新闻资源id；nTitle：标题；
     * nTime：新闻时间；
     * nPic：新闻图片；
     */
    public int nId;
    public String nTitle;
    public String nTime;
    public String nContext;
    public Boolean nMutiFlag;//是否多图
    public String[] nPic;//图片地址
    public String nModule;//最大模块名称 比如“最新新闻”

    public int nModuleId;//模块内容的id
    /******************************新闻点阅+评论*******************************/
    public long nRead;//阅读人数
    public List<CommentEnt> nCommentList;
    /*********************************************************************/
    public NewsEnt(int mType, int mId, String mTitle, String mTime, String mContext, Boolean mMultiFlag, String[] mPic, String mModule, int mModuleId, long mRead, List<CommentEnt> commentList) {
        // Each m-prefixed argument is stored in the n-prefixed field of the same meaning, in
        // order.
        this.nType = mType;
        this.nId = mId;
        this.nTitle = mTitle;
        this.nTime = mTime;
        this.nContext = mContext;
        this.nMutiFlag = mMultiFlag;
        this.nPic = mPic;
        this.nModule = mModule;
        this.nModuleId = mModuleId;
        this.nRead=mRead;
        this.nCommentList=commentList;

    }
}
