package com.zenlenix.internetunion.entity;

import java.io.Serializable;

/**
 * An article as listed (title, picture, summary); the full text comes as News.
 */
public class Article implements Serializable {

    public String id;
    public String title;
    public String image;
    public String description;
    public String updateDate;
    public Category category;
}
