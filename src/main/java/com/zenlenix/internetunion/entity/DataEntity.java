package com.zenlenix.internetunion.entity;

import java.io.Serializable;

/**
 * Fields every server record carries.
 */
public abstract class DataEntity<T> implements Serializable {

    public String id;           // 编号
    public Boolean isNewRecord; // 是否是新记录
    public String remarks;      // 备注
    public User createBy;       // 创建者
    public String createDate;   // 创建时间
    public User updateBy;       // 更新者
    public String updateDate;   // 更新时间
    public String delFlag;      // 删除标记
}
