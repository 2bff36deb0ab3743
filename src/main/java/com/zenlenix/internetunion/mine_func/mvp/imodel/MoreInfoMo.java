/*
 * Validates the password step and folds it into the UserApply JSON under IU_RE_STEPONE. The checks
 * run in a fixed order: empty password, format via Validator.isUnionPasswrod, empty confirmation,
 * then mismatch. The first failure ends the call through onEditError. Only after all checks pass
 * is the stored record read, updated and written back.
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

public class MoreInfoMo implements IMOREModel {
    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;

    public MoreInfoMo() {
    }

    @Override
    public void saveInfo(Map<String, Object> mInfo, SaveValueCallBack<UserApply> callBack) {
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();

        // Code 2 marks the password field and code 3 marks the confirmation field.
        if (TextUtils.isEmpty(mInfo.get("Pwd").toString())) {
            callBack.onEditError(2, "请输入密码");
            return;
        }
        if (!Validator.isUnionPasswrod(mInfo.get("Pwd").toString())) {
            callBack.onEditError(2, "密码必须由8~16位的字母和数字组成");
            return;
        }
        if (TextUtils.isEmpty(mInfo.get("ComfirmPwd").toString())) {
            callBack.onEditError(3, "请输入确认密码");
            return;
        }

        if (!mInfo.get("Pwd").toString().equals(mInfo.get("ComfirmPwd").toString())) {
            callBack.onEditError(3, "两次密码输入不一致");
            return;
        }
        String json = mMessRx.getString("IU_RE_STEPONE", "").get();
        UserApply user = JSON.parseObject(json, UserApply.class);
        if (user == null) {
            callBack.onError(null);
            return;
        }
        user.password = mInfo.get("ComfirmPwd").toString();
        user.email = "user_" + user.certificateNo + "@mail.example";
        // type is set to "1" on every successful save.
        user.type = "1";
        json = JSON.toJSONString(user);
        mMessPref.edit().putString("IU_RE_STEPONE", json).apply();
        callBack.onSuccess(user);

    }
}
