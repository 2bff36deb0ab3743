package com.zenlenix.internetunion.help_func.entity;

import com.zenlenix.internetunion.entity.User;

/**
 * 资格审查上报实体类
 */
public class WAuditReport {
    private static final long serialVersionUID = 1L;

    public Long dwId;  // 困难职工ID | 个人编号
    public WEmpower wempower;    // 授权码|是否授权
    public String workerName;   // 姓名
    public String gender;	// 性别
    public int age;      //年龄
    public String residentId;	// 身份证号
    public String nation;   //民族
    public String difficultReason;	// 困难原因
    public String fileType; //档案类型[C006]
    public String filingStandards;  // 档案性质[C007]
    public String reason;	// 原因
    /**
     * Same field name as WAudit.auditState but a different code set, so do not compare values
     * across the two classes.
     */
    public String auditState;   // 审查状态 | 0：未上报，1：已上报，2：驳回
    public Long approveUnitId; // 审批单位id
    public String approveUnitName;   // 审批单位名称
    public Long auditUnitId;   // 审查单位id
    public Long auditManId;  // 审查人id
    public Long backNum;   // 驳回次数
    public Long unpassNum; //不通过次数
    public Long finalAuditUnit; //最终审查单位
    /**
     * Kept as a String, unlike WAudit's Date, so no date parsing happens on this field.
     */
    public String approveDate; //审批日期
    public User user;    //审查人信息


}
