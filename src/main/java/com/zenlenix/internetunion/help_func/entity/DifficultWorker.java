/*
 * Holds one difficult worker's archive record as public, mutable fields: dictionary codes, free
 * text, amounts and dates kept as strings, two primitive ints and a nested Office. No constructor
 * is declared, so each instance starts with every object field null and both ints at 0, and is
 * then filled in by assignment. The codes in difficultState and activeState follow the string
 * constants inherited from ConstantEntity. The class declares Parcelable, and toString renders all
 * of its fields.
 */
package com.zenlenix.internetunion.help_func.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlenix.internetunion.entity.Office;

/**
 * 困难职工(对应数据库 WORKER_DIFWORK表)
 */

public class DifficultWorker extends ConstantEntity<DifficultWorker> implements Parcelable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long, so a record with no assigned id holds null here and toString prints id=null.
     */
    public Long id;
    public String workerNum;                // 工会员证号
    public String difficultCategory;               // 困难职工类型[C005]
    public String fileType;                 // 档案类型[C006]
    public String filingStandards;       //档案性质[C007]
    public String workerName;                   // 姓名
    public String nation;                   // 民族[A001]
    public String gender;                   // 性别[B001]
    public String political;                // 政治面貌[A003]
    public String residentId;               // 身份证号
    /**
     * Free text; nothing in this class derives age from it or checks that the two agree.
     */
    public String birthday;                 // 出生年月
    /**
     * Primitive int, so an unset age reads 0, which cannot be told apart from a real 0 and prints
     * as age=0.
     */
    public int age;                        //年龄
    public String health;  //健康状况[C009]
    public String workingCondition;           //劳动力状况[C011]
    public String diseaseTypes;               //重大疾病种类[C022]
    public String disableTypes;              //残疾等级[C023]
    public String workTime;             //参加工作时间
    public String housingType;                 // 住房类型[C012]
    /**
     * Area is kept as text, so any arithmetic needs the caller to parse it, and an empty or
     * non-numeric value will fail to parse.
     */
    public String builtupArea;               // 面积（平方米）
    public String mobileNumber;                     // 手机号
    public String contactInfo;                   // 联系方式
    public String modelWorker;               //是否劳动模范[C013]
    public String maritalStatus;               // 婚姻状况[C014]
    public String singleParent;                // 是否单亲成员 0:否,1:是
    public String medicalStatus;                      //医保状况[C017]
    public String homeAddress;                //家庭地址
    public String postalCode;                 //邮编
    public String workPlace;                //工作单位
    public String workProperty;               //单位性质[A015]
    public String enterpriseStatus;               //企业状况[C025]
    public String industryOwned;               //所属行业[A017]
    /**
     * Like the other income fields through monthIn, this is held as a String rather than a number.
     * WFamilyMembers uses Double for its own monthAverage, so copying between the two needs a
     * conversion.
     */
    public String monthAverage;                //月平均收入
    public String otherSalary;                // 其他薪资
    public String annualIn;                 //年收入
    /**
     * Primitive int that defaults to 0 when not set and prints without quotes in toString.
     */
    public int familyPopula;
    public String monthIn;                    //家庭月总收入
    public String administraDivision;         //行政区域([A021])/单位名称
    public String registrationType;             //户口登记类型([C029])
    public String selfhelpAbility;   //自救能力[C030]
    public String joblessFamily;   //是否无业困难家族(0:否,1:是)
    public String difficultReason;            //困难原因([C003]：对应困难类型) *
    public String yearExpend;             //本年度支出
    public String otherMatters;                //其他事务
    public String secondReason;                //次困难原因([C004]) *
    public String openingBank;                //开户银行
    public String bankBranch;                 //开户支行
    /**
     * Held as text, which keeps leading zeros and long digit runs that an int or long would drop
     * or overflow.
     */
    public String bankcardNum;                //银行卡号
    public String enclosure;                  //附件
    public String dwRemarks;                  //备注信息
    public String archivesMan;                //建档人
    public String auditor;
    public String entryMan;  //录入人
    /**
     * Values line up with the inherited DIFFICULT_STATE_DIFFICULT ("0") and DIFFICULT_STATE_RETURN
     * ("2") constants. Compare them with equals, since these are Strings and == checks identity.
     */
    public String difficultState;             //困难职工状态：0普通困难，1非困难职工，2重新申请 *
    /**
     * Matches ACTIVE_STATE_NORMAL ("0") and ACTIVE_STATE_CANCEL ("1") from ConstantEntity.
     */
    public String activeState;      //最新状态：0正常，1注销
    public String approvalStatus;
    public String archivesDate;      //建档日期 | 登记日期
    public String qualifiedState;      //审核是否合格
    public String archivesHierarchy;  //建档层级 | 登记层级
    public String archivesType;      //建档类型：0新建，1转建
    public String reportUnit;         //上报单位
    public String operaState;   //基本信息操作状态
    public String contractPeriod;            //合同年限([C035])
    public String contractsignTime;  //合同签订时间
    /**
     * Start and end times are plain strings; this class neither parses them nor checks that
     * startTime comes before endTime.
     */
    public String startTime;    //建档起始时间
    public String endTime;     //建档结束时间
    /**
     * Nested Office object; toString embeds its own toString, or null when it is absent.
     */
    public Office company;
    @Override
    public int describeContents() {
        // No file descriptors are held, so 0 is the Parcelable flag value returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order. String fields are wrapped in single
        // quotes, while id, age, familyPopula and company print bare, and a null prints as null. A
        // field added to the class does not show up here unless it is also added by hand.
        return "DifficultWorker{" +
                "id=" + id +
                ", workerNum='" + workerNum + '\'' +
                ", difficultCategory='" + difficultCategory + '\'' +
                ", fileType='" + fileType + '\'' +
                ", filingStandards='" + filingStandards + '\'' +
                ", workerName='" + workerName + '\'' +
                ", nation='" + nation + '\'' +
                ", gender='" + gender + '\'' +
                ", political='" + political + '\'' +
                ", residentId='" + residentId + '\'' +
                ", birthday='" + birthday + '\'' +
                ", age=" + age +
                ", health='" + health + '\'' +
                ", workingCondition='" + workingCondition + '\'' +
                ", diseaseTypes='" + diseaseTypes + '\'' +
                ", disableTypes='" + disableTypes + '\'' +
                ", workTime='" + workTime + '\'' +
                ", housingType='" + housingType + '\'' +
                ", builtupArea='" + builtupArea + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", contactInfo='" + contactInfo + '\'' +
                ", modelWorker='" + modelWorker + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", singleParent='" + singleParent + '\'' +
                ", medicalStatus='" + medicalStatus + '\'' +
                ", homeAddress='" + homeAddress + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", workPlace='" + workPlace + '\'' +
                ", workProperty='" + workProperty + '\'' +
                ", enterpriseStatus='" + enterpriseStatus + '\'' +
                ", industryOwned='" + industryOwned + '\'' +
                ", monthAverage='" + monthAverage + '\'' +
                ", otherSalary='" + otherSalary + '\'' +
                ", annualIn='" + annualIn + '\'' +
                ", familyPopula=" + familyPopula +
                ", monthIn='" + monthIn + '\'' +
                ", administraDivision='" + administraDivision + '\'' +
                ", registrationType='" + registrationType + '\'' +
                ", selfhelpAbility='" + selfhelpAbility + '\'' +
                ", joblessFamily='" + joblessFamily + '\'' +
                ", difficultReason='" + difficultReason + '\'' +
                ", yearExpend='" + yearExpend + '\'' +
                ", otherMatters='" + otherMatters + '\'' +
                ", secondReason='" + secondReason + '\'' +
                ", openingBank='" + openingBank + '\'' +
                ", bankBranch='" + bankBranch + '\'' +
                ", bankcardNum='" + bankcardNum + '\'' +
                ", enclosure='" + enclosure + '\'' +
                ", dwRemarks='" + dwRemarks + '\'' +
                ", archivesMan='" + archivesMan + '\'' +
                ", auditor='" + auditor + '\'' +
                ", entryMan='" + entryMan + '\'' +
                ", difficultState='" + difficultState + '\'' +
                ", activeState='" + activeState + '\'' +
                ", approvalStatus='" + approvalStatus + '\'' +
                ", archivesDate='" + archivesDate + '\'' +
                ", qualifiedState='" + qualifiedState + '\'' +
                ", archivesHierarchy='" + archivesHierarchy + '\'' +
                ", archivesType='" + archivesType + '\'' +
                ", reportUnit='" + reportUnit + '\'' +
                ", operaState='" + operaState + '\'' +
                ", contractPeriod='" + contractPeriod + '\'' +
                ", contractsignTime='" + contractsignTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", company=" + company +
                '}';
    }
}
