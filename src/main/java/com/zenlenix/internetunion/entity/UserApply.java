/*
 * An application record on DataEntity. Its personal fields are Strings that follow the same names
 * as the ones on User. toOffice and fromOffice carry two Office objects, area an Area, and
 * changeRecord a MemberChangeRecord. TYPE_JOIN and TYPE_TRANSFERL give "1" and "2" as values for
 * type.
 */
package com.zenlenix.internetunion.entity;

public class UserApply extends DataEntity<UserApply> {
    /**
     * The type constants are Strings, so compare type with equals; == would fail when the value
     * comes from parsed input.
     */
    public static final String TYPE_JOIN="1";
    public static final String TYPE_TRANSFERL="2";

    /**
     * type is a plain String, so it can hold values other than the two constants.
     */
    public String type;
    public String personType;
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
    public String mcardNo;
    public String isFarmerWorkers;
    public String isIndustrialWorkers;
    public String joinDate;//入会日期
    public String maritalStatus;//婚姻状况
    public String hasHouse;
    public Office toOffice;
    public Office fromOffice;
    public Area area;
    public String liveAddress;
    public String name;
    public String mobile;
    public String phone;
    public String password;
    public String isWillDealwithUcard;
    public String isModelWorkers;
    public String skillLevel;
    public String isDifficultWorkers;
    public String email;
    public String zt;
    public MemberChangeRecord changeRecord;
}
