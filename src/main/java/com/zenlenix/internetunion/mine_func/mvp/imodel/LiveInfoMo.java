/*
 * Merges the housing step (whether a house is owned, and its address) into the UserApply JSON
 * under IU_RE_STEPONE, then writes it back and returns it through onSuccess.
 */
package com.zenlenix.internetunion.mine_func.mvp.imodel;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;

import java.util.Map;

public class LiveInfoMo implements ILIModel {

    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;

    public LiveInfoMo() {
    }

    @Override
    public void saveInfo(Map<String, Object> mInfo, SaveValueCallBack<UserApply> callBack) {
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
        UserApply user = null;
        // The default "null" marks an absent record; in that case onError(null) is reported and no
        // map field is checked.
        String json = mMessRx.getString("IU_RE_STEPONE", "null").get();
        if (json.equals("null")) {
            callBack.onError(null);
            return;
        } else {
            user = JSON.parseObject(json, UserApply.class);
        }
        user.hasHouse = String.valueOf(mInfo.get("HaveHouse"));
        // A missing HouseAddr is stored as an empty string instead of failing on toString.
        user.liveAddress = mInfo.get("HouseAddr") == null ? "" : mInfo.get("HouseAddr").toString().trim();

        json = JSON.toJSONString(user);
        mMessPref.edit().putString("IU_RE_STEPONE", json).apply();
        callBack.onSuccess(user);
    }
}
