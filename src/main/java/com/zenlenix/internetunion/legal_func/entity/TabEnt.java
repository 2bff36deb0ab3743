/*
 * Describes one tab on the legal home page, tying a numeric tab id and label to a category id and
 * name.
 */
package com.zenlenix.internetunion.legal_func.entity;

public class TabEnt {
    public int tId;
    public String tabName;
    public String categoryId;
    public String categoryName;

    public TabEnt(int tId, String tabName, String categoryId, String categoryName) {
        this.tId = tId;
        this.tabName = tabName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }
}
