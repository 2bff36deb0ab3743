/*
 * Validates the union, area, member card number and phone chosen for an application and writes
 * them into the UserApply JSON under IU_RE_STEPONE. When no record is stored it starts a fresh
 * UserApply, unlike the other savers here, which report onError. That makes it the one step that
 * can run first. It signals onStart before validating.
 */
package com.zenlenix.internetunion.mine_func.mvp.imodel;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;
import com.zenlenix.internetunion.util.Validator;

import java.util.Map;

public class UnionChooseMo implements IUCModel {
    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;

    public UnionChooseMo() {

    }

    @Override
    public void saveInfo(Map<String, Object> mInfo, SaveValueCallBack<UserApply> callBack) {
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
        callBack.onStart();

        // Checks run in order with codes 1 union, 2 area, 4 card number and 5 phone; the first
        // failure returns.
        if (mInfo.get("Union") == null) {
            callBack.onEditError(1, "请填选申请工会");
            return;
        }
        if (mInfo.get("Area") == null) {
            callBack.onEditError(2, "请填选所属区域");
            return;
        }

        // The card number is optional: an empty or null value skips the format check, and a null
        // value is later stored as the text "null" by String.valueOf.
        if (!TextUtils.isEmpty((CharSequence) mInfo.get("ID")) && !Validator.isUnionIdCard((String) mInfo.get("ID"))) {
            callBack.onEditError(4, "会员证编号格式错误，格式为：第1位为字母，后11位为数字");
            return;
        }

        if (TextUtils.isEmpty(mInfo.get("Phone").toString())) {
            callBack.onEditError(5, "手机号缺失，请重新注册");
            return;
        }
        String json = mMessRx.getString("IU_RE_STEPONE", "").get();
        UserApply user = JSON.parseObject(json, UserApply.class);
        if (user == null) {
            user = new UserApply();
        }

        // The map entries are cast to Office and Area, so the caller must store those types under
        // the Union and Area keys.
        user.toOffice = (Office) mInfo.get("Union");
        user.area = (Area) mInfo.get("Area");
        user.joinDate = TextUtils.isEmpty(mInfo.get("Join").toString()) ? "" : mInfo.get("Join").toString();
        user.mcardNo = String.valueOf(mInfo.get("ID"));
        user.isWillDealwithUcard = "" + mInfo.get("CARD");
        user.phone = mInfo.get("Phone").toString();
        json = JSON.toJSONString(user);
        mMessPref.edit().putString("IU_RE_STEPONE", json).apply();
        callBack.onSuccess(user);
    }
}
