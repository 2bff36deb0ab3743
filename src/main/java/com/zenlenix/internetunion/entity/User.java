/*
 * A serializable user record with public fields for login, profile, membership and last-login
 * data. It refers to Office objects for company and office, and to Role, Area and
 * MemberChangeRecord objects. The no-argument constructor sets nothing, so every field starts as
 * null. toString prints only id and loginName.
 */
package com.zenlenix.internetunion.entity;

import java.io.Serializable;

/**
 * Java serialization of a User also writes every referenced object that is set, so each referenced
 * class must be serializable whenever that field is non-null.
 */
public class User implements Serializable {

    public String id;
    /**
     * company and office are both Office objects. Serializing a User copies the whole Office graph
     * they reach, including each parent.
     */
    public Office company;    // 归属公司
    public Office office;    // 归属部门
    public String loginName;// 登录名
    public String password;// 密码
    public String no;        // 工号
    public String name;    // 姓名
    public String email;
    public String phone;    // 电话
    public String mobile;    // 手机
    public String oldLoginName;// 旧用户名
    public String imPassword;// IM密码
    public String newPassword;

    public String personType;
    public String imei;
    public String sex;
    public String job;
    public String nation;//民族
    public String degreeEdu;
    public String politicalOutlook;//政治面貌
    public String certificateType;
    public String certificateNo;
    public String effectiveBeginDate;
    public String effectiveEndDate;
    public String birthDay;
    public String companyAddress;
    public Role role;
    public String isFarmerWorkers;
    public String isIndustrialWorkers;
    public String userType;//会员类型
    public String joinDate;//入会日期
    public String maritalStatus;//婚姻状况
    public String hasHouse;
    public Area area;
    public String unionName;//工会名称
    public String unionArea;//工会区域
    public MemberChangeRecord memberChangeRecord;
    public MemberChangeRecord memberChangeRecordList;
    public String liveAddress;
    public String zt;//状态
    public String photo;
    public String skillLevel;

    /**
     * The current-login fields here and the previous-login fields below are all plain Strings,
     * including the dates.
     */
    public String loginIp;    // 最后登陆IP
    public String loginDate;    // 最后登陆日期
    public String loginFlag;    // 是否允许登陆

    public String oldLoginIp;    // 上次登陆IP
    public String oldLoginDate;    // 上次登陆日期

    public User() {

    }

    @Override
    public String toString() {
        // The password fields are left out of this string. A null id or loginName prints as null
        // inside the quotes.
        return "User{" +
                "id='" + id + '\'' +
                ", loginName='" + loginName + '\'' +
                '}';
    }
}
