/*
 * Records one proactive report-back for a difficult worker: the fill-in type code, the accepting,
 * suggested and reporting unions, and the report time, all held as strings.
 */
package com.zenlenix.internetunion.help_func.entity;

/**
 * 主动回报
 */

public class WReportBack {
    private static final long serialVersionUID = -744802053702885170L;

    public Long difficworkId;                 // 困难职工信息主键id
    public String recordeType;                // 填报类型[C033]
    public String fromUnion;           // 受理工会
    public String toUnion;              // 建议转交工会
    public String reportbUnion;             // 回报工会
    public String reportbTime;                  // 回报时间

}
