package com.zenlenix.internetunion.help_func.entity;

import com.zenlenix.internetunion.entity.User;

import java.util.Date;

/**
 * 资格审查实体类
 */
public class WAudit {
    private static final long serialVersionUID = 1L;

    public Long auditId;      // 主键 | 审查编号
    public Long dwId;  // 困难职工ID |个人编号
    public WEmpower wempower;	// 授权码|是否授权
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
     * The codes differ from WAuditReport: here 0 means reviewed, there 0 means not yet reported.
     */
    public String auditState;   // 审查状态 | 0：已审查，1：未审查，2：驳回
    public Long approveUnitId; // 审批单位id
    public String approveUnitName;   // 审批单位名称
    /**
     * auditUnitId and auditManId are Strings here but Longs in WAuditReport. approveDate is a Date
     * here and a String there.
     */
    public String auditUnitId;   // 审查单位id
    public String auditManId;  // 审查人
    public Long backNum;    // 驳回次数
    public Long unpassNum;  //不通过次数
    public Long finalAuditUnit; //最终审查单位
    public Date approveDate; //审批日期

    public User user;   // 当前用户信息

}
