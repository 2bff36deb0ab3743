/*
 * Checks a map of union-creation form values, then merges them into the stored union draft and
 * saves it back as JSON. saveInfo tests the entries in a fixed order and reports only the first
 * failure through onEditError. When every check passes, afterCreditCodeConfirmDo loads the draft,
 * copies the form values onto it, writes it under IU_CR_UNION and returns it through onSuccess.
 * afterCreditCodeConfirmDo uses the preference fields that saveInfo assigns, so calling it before
 * any saveInfo call finds them null.
 */
package com.zenlenix.internetunion.union_func.mvp.mo;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;
import com.zenlenix.internetunion.union_func.mvp.mo.im.ISaveValueMo;
import com.zenlenix.internetunion.util.Validator;

import java.util.Map;

/**
 * <pre>
 *     desc  :  工会的创建实现类
 * </pre>
 */
public class UnionCreateMo implements ISaveValueMo<Office> {

    /**
     * Preferences RxJava
     */
    RxSharedPreferences mMessRx;
    /**
     * Both preference handles are fetched again from SPCenter at the start of every saveInfo call.
     */
    SharedPreferences mMessPref;

    @Override
    public void saveInfo(Map<String, Object> mInfo, SaveValueCallBack<Office> callback) {
        /*使用配置文件*/
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();

        //验证信息的完整性
        if(mInfo.get("ParentUnion") == null){
            // Each error carries a numeric code and a message. For example, a map with ParentUnion
            // set but no BelowArea stops at code 2, and nothing is saved.
            callback.onEditError(1, "请选择上级工会");
        }else if(mInfo.get("BelowArea") == null){
            callback.onEditError(2, "请选择所属区域");
        }else if(TextUtils.isEmpty(mInfo.get("UnionName").toString())){
            callback.onEditError(3, "请填写工会名称");
        }else if(TextUtils.isEmpty(mInfo.get("CompanyName").toString())){
            callback.onEditError(4, "请填写单位名称");
        }else if(TextUtils.isEmpty(mInfo.get("SocialCredit").toString())){
            callback.onEditError(5, "请填写社会信用代码");
        }else if(TextUtils.isEmpty(mInfo.get("CompanyAddr").toString())){
            callback.onEditError(6, "请填写单位地址");
        }else if(TextUtils.isEmpty(mInfo.get("CompanyStaffNum").toString())){
            callback.onEditError(7, "请填写职工人数");
        }else if(TextUtils.isEmpty(mInfo.get("CallNum").toString())){
            callback.onEditError(8, "请填写联系电话");
        }else if(TextUtils.isEmpty(mInfo.get("ApplyUserNum").toString())){
            // Code 9 is used twice: an empty number is reported here, and a number that
            // Validator.isMobile rejects is reported on the next branch.
            callback.onEditError(9, "请填写申请人手机号");
        }else if(!Validator.isMobile(mInfo.get("ApplyUserNum").toString())){
            callback.onEditError(9, "手机号格式错误");
        }else if(mInfo.get("CompanyType").toString().equals("0") ||
                 mInfo.get("CompanyTrade").equals("0") ||
                 mInfo.get("EconomicType").equals("0") || mInfo.get("UnionTypePos").equals("0")){
            // Any of the four selector values still equal to "0" yields code 10.
            callback.onEditError(10, "还有未填写内容");
        }else{
            // 保存信息到手机
            afterCreditCodeConfirmDo(mInfo, callback);
        }
    }

    //真实的保存程序（验证程序之后的）
    public void afterCreditCodeConfirmDo(Map<String, Object> mInfo, SaveValueCallBack<Office> callback){
        // Starts from the last saved union draft. The "null" default parses to no object, so a new Office
        // is created instead.
        String infoStr = mMessRx.getString("IU_CR_UNION", "null").get(); //第一步的信息
        //转化原信息
        Office mUnion = JSON.parseObject(infoStr, Office.class);
        if(mUnion == null) mUnion = new Office();
        mUnion.parent = (Office) mInfo.get("ParentUnion");

        mUnion.area =(Area) mInfo.get("BelowArea"); // 区域

        mUnion.name = mInfo.get("UnionName").toString(); //工会名称
        mUnion.companyName = mInfo.get("CompanyName").toString(); //单位名称
        mUnion.creditCode = mInfo.get("SocialCredit").toString(); //信用代码
        mUnion.address = mInfo.get("CompanyAddr").toString(); //单位详细地址 + 位置信息
        // These checks only test for empty text. A non-numeric economic type or
        // company type throws NumberFormatException here.
        try {
            // For example "25" gives 25, while "25人" is reported as code 7 and the method returns
            // before the draft is written or onSuccess is called.
            mUnion.personNumber = Integer.valueOf(mInfo.get("CompanyStaffNum").toString()); //单位总人数
        } catch (NumberFormatException e) {
            callback.onEditError(7, "职工人数格式错误");
            return;
        }
        // deputyPerson and master are both taken from the Master entry.
        mUnion.deputyPerson = mInfo.get("Master").toString(); //法人代表
        mUnion.phone = mInfo.get("CallNum").toString(); //办公电话
        mUnion.personPhone = mInfo.get("ApplyUserNum").toString(); //申请人手机号

        mUnion.primaryPerson = mInfo.get("PrimaryUser").toString();
        mUnion.master = mInfo.get("Master").toString();
        mUnion.industry = mInfo.get("CompanyTrade").toString();
        mUnion.economicType = Integer.valueOf(mInfo.get("EconomicType").toString());
        mUnion.companyProperty = Integer.valueOf(mInfo.get("CompanyType").toString());
        mUnion.type = mInfo.get("UnionType").toString();
        mUnion.remarks = "无内容";
        String josn = JSON.toJSONString(mUnion);

        // apply() queues the write asynchronously, so onSuccess can run before the draft reaches
        // disk.
        mMessPref.edit().putString("IU_CR_UNION", josn).apply();

        callback.onSuccess(mUnion);
    }

}
