package com.zenlenix.internetunion.entity;

import java.io.Serializable;

/**
 * A dictionary entry as the server nests it in other records.
 */
public class Dict implements Serializable {

    public String id;
    public String value;        // 数据值
    public String label;        // 标签名
    public String type;         // 类型

    @Override
    public String toString() {
        return label;
    }
}
