/*
 * Plain data holder for an organization node with its id, parentIds and parentId links, name, sort
 * order and type. It can be built empty, from an id alone, or with every field.
 */
package com.zenlenix.internetunion.mine_func.entity;

public class Office{

    public String id;
    public String parentIds;
    public String name;
    public int sort;
    public String type;
    public String parentId;

    public Office(String id) {
        this.id = id;
    }

    public Office(String id, String parentIds, String name, int sort, String type, String parentId) {
        this.id = id;
        this.parentIds = parentIds;
        this.name = name;
        this.sort = sort;
        this.type = type;
        this.parentId = parentId;
    }

    public Office() {
    }

}
