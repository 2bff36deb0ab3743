package com.zenlenix.internetunion.entity;

import java.io.Serializable;

/**
 * A dictionary entry (type + value → label); stored in ObjectBox (see ValueEnt_ and
 * ValueEntCursor, which go through these getters) and read from the server as JSON. Spinners
 * show the label.
 */
public class ValueEnt implements Serializable {

    private long id;
    private boolean isNewRecord;
    private String createDate;
    private String updateDate;
    private String value;       // 数据值
    private String label;       // 标签名
    private String type;        // 类型
    private String description; // 描述
    private int sort;           // 排序
    private String parentId;    // 父级编号

    public ValueEnt() {
    }

    public ValueEnt(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public int getSort() {
        return sort;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public String toString() {
        return label;
    }
}
