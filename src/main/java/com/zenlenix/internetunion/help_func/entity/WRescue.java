/*
 * Holds one rescue record for a difficult worker: its time, source, form, policy, content and
 * remarks, plus a list of WMeasure entries.
 */
package com.zenlenix.internetunion.help_func.entity;

import java.util.List;

/**
 * 帮扶信息
 */

public class WRescue {
    private static final long serialVersionUID = -7635683975061625206L;

    public Long difficworkId;   //建档表id
    public String rescueTime;           // 实施时间
    public String resourcesFrom;          // 资源来源
    public String rescueForm;                // 救助形式[C021]
    public String policyType;                   // 政策类型[C020]
    public String rescueContent;               // 救助内容
    public String rescueRemarks;               // 备注
    /**
     * Starts as null because no list is created here, so callers must check it before iterating or
     * adding to it.
     */
    public List<WMeasure> wMeasureList;          //措施信息
}
