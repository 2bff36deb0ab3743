/*
 * A plain holder with an id, a title and a picture URL, bound by PicMenuAdapter.
 */
package com.zenlenix.internetunion.index_func.entity;

public class PicMenuEnt {
    public int pId;
    public String title;
    public String picUrl;

    public PicMenuEnt(int pId, String title, String picUrl) {
        this.pId = pId;
        this.title = title;
        this.picUrl = picUrl;
    }
}
