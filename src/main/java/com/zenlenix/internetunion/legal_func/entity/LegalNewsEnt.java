/*
 * Models one legal news feed item as a tagged union: nType selects, per its comment, a promotion,
 * picture or video item, and the matching nested payload carries its content. The constructor
 * takes all three payloads at once, so nType decides which one readers should use. Each item also
 * carries a read count and a list of comments.
 */
package com.zenlenix.internetunion.legal_func.entity;

import android.databinding.BaseObservable;

import com.zenlenix.internetunion.index_func.entity.CommentEnt;

import java.util.List;

/**
 * 法律头条Entity
 */
public class LegalNewsEnt extends BaseObservable{
    public  int nType;//1 高清推广，2图片，3视频
    public  int nId;//其他内容id。
    public CharacterEnt characterEnt;
    public PictureEnt pictureEnt;
    public VideoEnt videoEnt;
    public long nRead;//阅读数量
    public List<CommentEnt> nCommentList;

    public LegalNewsEnt(int nType, int nId, CharacterEnt characterEnt, PictureEnt pictureEnt,
                        VideoEnt videoEnt, long nRead, List<CommentEnt> nCommentList) {
        this.nType = nType;
        this.nId = nId;
        this.characterEnt = characterEnt;
        this.pictureEnt = pictureEnt;
        this.videoEnt = videoEnt;
        this.nRead = nRead;
        this.nCommentList = nCommentList;
    }

    /**
     * Video payload: title, times, a preview picture and the playback URL, all as strings.
     */
    public static class VideoEnt {
        public String vTitle;
        public String vTime;
        public String vUpTime;
        public String vPic;
        public String vUrl;

        public VideoEnt(String vTitle, String vTime, String vUpTime, String vPic, String vUrl) {
            this.vTitle = vTitle;
            this.vTime = vTime;
            this.vUpTime = vUpTime;
            this.vPic = vPic;
            this.vUrl = vUrl;
        }
    }

    public static class PictureEnt {
        public String pTitle;
        public String pTime;
        /**
         * A picture item keeps several image strings in this array, where a text item keeps only
         * one in cPic.
         */
        public String pPic[];
        public String pUpTime;

        public PictureEnt(String pTitle, String pTime, String[] pPic, String pUpTime) {
            this.pTitle = pTitle;
            this.pTime = pTime;
            this.pPic = pPic;
            this.pUpTime = pUpTime;
        }
    }

    public static class CharacterEnt {
        public String cTitle;
        public String cTime;
        public String cContext;
        public String cPic;//当只有一张时候
        /**
         * Boxed Boolean, so besides true and false it can also be null.
         */
        public Boolean cMutiFlag;//只要一张图标为false
        public String cUpTime;

        public CharacterEnt(String cTitle, String cTime, String cContext, String cPic,
                            Boolean cMutiFlag, String cUpTime) {
            this.cTitle = cTitle;
            this.cTime = cTime;
            this.cContext = cContext;
            this.cPic = cPic;
            this.cMutiFlag = cMutiFlag;
            this.cUpTime = cUpTime;
        }
    }
}
