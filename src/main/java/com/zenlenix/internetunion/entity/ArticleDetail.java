/*
 * Holds an article's details as four strings. Only content has a getter; the other fields are read
 * directly.
 */
package com.zenlenix.internetunion.entity;

public class ArticleDetail {

    /**
     * allowComment : 0
     * id : 5e65c8c9616843248608c6b8cdd436b9
     * copyfrom : <p><br/></p>
     */

    public String allowComment;
    public String id;
    public String content;
    public String copyfrom;

    public String getContent() {
        return content;
    }
}
