/*
 * Validates the personal identity step and stores it in the UserApply JSON under IU_RE_STEPONE.
 * saveInfo runs its checks in a fixed order and stops at the first failure with an onEditError
 * code. Only a fully valid map reaches the stored record, which must already exist. The trimmed
 * name, ID number and birthday, plus the selector values, are then copied onto it and written
 * back.
 */
package com.zenlenix.internetunion.mine_func.mvp.imodel;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;
import com.zenlenix.internetunion.util.Validator;

import java.util.Map;

public class UserInfoMo implements IUIModel {

    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;

    public UserInfoMo() {
    }


    @Override
    public void saveInfo(Map<String, Object> mInfo, SaveValueCallBack<UserApply> callBack) {

        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
        // The Validator result for the ID number is computed first: a non-empty result is itself
        // the error message shown, and an empty one means the number passed.
        String validateIdStr = Validator.validateIDStr(mInfo.get("IdNum").toString());

        if (TextUtils.isEmpty(mInfo.get("TrueName").toString())) {
            callBack.onEditError(1, "必需填写姓名");
            return;
        }
        // The string "0" means a selector was left unchosen, e.g. Marry "0" gives code 2 even when
        // every other field is filled.
        if (mInfo.get("Sex").equals("0") || mInfo.get("Nation").equals("0") || mInfo.get("Edu").equals("0") || mInfo.get("Marry").equals("0") || mInfo.get("IdCard").equals("0")) {
            callBack.onEditError(2, "还有未填写内容");
            return;
        }
        if (TextUtils.isEmpty(mInfo.get("Birthday").toString())) {
            callBack.onEditError(4, "请填写生日日期");
            return;
        }
        // The codes are 1 name, 2 selectors, 4 birthday and 3 ID number, with code 3 used both for
        // a missing number and for a failed format check.
        if (TextUtils.isEmpty(mInfo.get("IdNum").toString())) {
            callBack.onEditError(3, "必须填写证件编号");
            return;
        }

        if (!TextUtils.isEmpty(validateIdStr)) {
            callBack.onEditError(3, validateIdStr);
            return;
        }
        String json = mMessRx.getString("IU_RE_STEPONE", "").get();
        UserApply user = JSON.parseObject(json, UserApply.class);
        if (user == null) {
            callBack.onError(null);
            return;
        }
        user.name = mInfo.get("TrueName").toString().trim();

        user.sex = String.valueOf(mInfo.get("Sex"));
        user.nation = String.valueOf(mInfo.get("Nation"));
        user.degreeEdu = String.valueOf(mInfo.get("Edu"));
        user.maritalStatus = String.valueOf(mInfo.get("Marry"));
        user.certificateType = String.valueOf(mInfo.get("IdCard"));
        user.certificateNo = mInfo.get("IdNum").toString().trim();
        user.birthDay = mInfo.get("Birthday").toString().trim();

        json = JSON.toJSONString(user);
        mMessPref.edit().putString("IU_RE_STEPONE", json).apply();
        callBack.onSuccess(user);
    }
}
