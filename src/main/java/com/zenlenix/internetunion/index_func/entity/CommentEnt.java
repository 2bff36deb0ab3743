/*
 * A plain holder for one comment: user name, avatar, text and time as strings, plus a like count
 * and three id fields.
 */
package com.zenlenix.internetunion.index_func.entity;

/**
 * description: 评论
 */
public class CommentEnt {
    public String uName;//用户名
    public String uHead;//用户头像
    public String uContext;//评论内容
    public String uTime;//评论时间
    public long cLike;//点赞数
    public long cId;
    public int cParentId;
    public int cComId;

    /**
     * Each argument is copied into the field of the same position.
     */
    public CommentEnt(String uName, String uHead, String uContext, String uTime, long cLike, long cId, int cParentId, int cComId) {
        this.uName = uName;
        this.uHead = uHead;
        this.uContext = uContext;
        this.uTime = uTime;
        this.cLike = cLike;
        this.cId = cId;
        this.cParentId = cParentId;
        this.cComId = cComId;
    }
}
