/*
 * Holds one family member of a difficult worker, linked through difficworkId, as public fields of
 * dictionary codes and text. Age, monthly income and the ids use boxed types, so an unset value
 * stays null rather than 0. Two constructors exist, and toString renders every field.
 */
package com.zenlenix.internetunion.help_func.entity;

/**
 * 困难职工家庭成员信息
 */

public class WFamilyMembers {
    private static final long serialVersionUID = 5122022066087207557L;

    public Long id;                 // id
    public Long difficworkId;   // 困难职工信息主键id
    public String memName;          // 家庭成员姓名
    public String memRelation;          // 家庭成员关系[C001]
    public String nation;                   // 民族[A001]
    public String residentIdcard;               // 身份证号
    public String birthday;                 // 出生年月
    /**
     * Boxed, unlike DifficultWorker.age, so unboxing a missing age into an int throws
     * NullPointerException.
     */
    public Integer age;                       //年龄
    public String gender;                   // 性别[B001]
    public String politicalOutlook;         // 政治面貌[A003]
    /**
     * Double, whereas DifficultWorker keeps its monthAverage as a String, so moving values between
     * them needs parsing. Binary floating point also cannot hold most decimal amounts exactly; for
     * example, 0.1 is stored as an approximation.
     */
    public Double monthAverage;                //月平均收入
    public String modelWorker;               //是否劳动模范[C013]
    public String health;  //健康状况[C009]
    public String diseaseTypes;               //重大疾病种类[C022]
    public String disableTypes;              //残疾等级[C023]
    public String medicalStatus;                //医保状况[C017]
    public String maritalStatus;               // 婚姻状况[C014]
    public String householdType;            //户口登记类型[C029]
    public String mobileNumber;                     // 手机号
    public String contactInformation;                   // 联系方式
    public String personIdentity;               //个人身份(["04":"否","03":"离休","05":"是"])
    public String workplace;                //工作单位
    public String workProperty;               //单位性质[A015]
    public String enterpriseStatus;               //企业状况[C025]
    public String industryOwned;               //所属行业[A017]
    public String workingCondition;           //劳动力状况[C011]
    public String contractSignTime;                //合同签订年限[C035]
    public String contractPeriod;               //合同期限
    public String enlistmentTime;             //入伍时间
    public String currentAcademic;         //院校学历[A009]
    public String admissionYear;        //入学年限
    public String schoolYear;              //毕业年限
    public String memRemark;          //成员备注

    /**
     * Takes a primitive long that is autoboxed into difficworkId, so passing a null Long here
     * throws NullPointerException on unboxing. All other fields stay null.
     */
    public WFamilyMembers(long difficworkId) {
        this.difficworkId = difficworkId;
    }

    /**
     * Leaves every field null; it must stay because declaring the long constructor removes the
     * implicit no-arg one.
     */
    public WFamilyMembers() {
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. id, difficworkId, age and monthAverage print
        // bare, text fields appear in single quotes, and a null prints as null. A field added to
        // the class appears here only if it is also added by hand.
        return "WFamilyMembers{" +
                "id=" + id +
                ", difficworkId=" + difficworkId +
                ", memName='" + memName + '\'' +
                ", memRelation='" + memRelation + '\'' +
                ", nation='" + nation + '\'' +
                ", residentIdcard='" + residentIdcard + '\'' +
                ", birthday='" + birthday + '\'' +
                ", age=" + age +
                ", gender='" + gender + '\'' +
                ", politicalOutlook='" + politicalOutlook + '\'' +
                ", monthAverage=" + monthAverage +
                ", modelWorker='" + modelWorker + '\'' +
                ", health='" + health + '\'' +
                ", diseaseTypes='" + diseaseTypes + '\'' +
                ", disableTypes='" + disableTypes + '\'' +
                ", medicalStatus='" + medicalStatus + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", householdType='" + householdType + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", contactInformation='" + contactInformation + '\'' +
                ", personIdentity='" + personIdentity + '\'' +
                ", workplace='" + workplace + '\'' +
                ", workProperty='" + workProperty + '\'' +
                ", enterpriseStatus='" + enterpriseStatus + '\'' +
                ", industryOwned='" + industryOwned + '\'' +
                ", workingCondition='" + workingCondition + '\'' +
                ", contractSignTime='" + contractSignTime + '\'' +
                ", contractPeriod='" + contractPeriod + '\'' +
                ", enlistmentTime='" + enlistmentTime + '\'' +
                ", currentAcademic='" + currentAcademic + '\'' +
                ", admissionYear='" + admissionYear + '\'' +
                ", schoolYear='" + schoolYear + '\'' +
                ", memRemark='" + memRemark + '\'' +
                '}';
    }
}
