/*
 * A category record with public fields for sort order, parent id, module, url and a root flag.
 */
package com.zenlenix.internetunion.entity;

public class Category{

    public int sort;
    public String id;
    public String parentId;
    public String name;
    public String module;
    public String url;
    public boolean root;
    public boolean isNewRecord;

}
