/*
 * A plain holder with getters for the title, date, picture, read count and body; id, description,
 * source, author and category have no getter and are read directly as public fields.
 */
package com.zenlenix.internetunion.entity;

/**
 * An article with its text (getContentById); articleData.content holds the HTML body.
 */
public class News {

    public String id;
    public String title;
    public String image;
    public String description;
    public String updateDate;
    public int hits;            // 阅读数
    public String source;       // 来源
    public String author;       // 作者
    public Category category;
    public ArticleDetail articleData;

    public String getTitle() {
        return title;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getImage() {
        return image;
    }

    public int getHits() {
        return hits;
    }

    public ArticleDetail getArticleData() {
        return articleData;
    }
}
