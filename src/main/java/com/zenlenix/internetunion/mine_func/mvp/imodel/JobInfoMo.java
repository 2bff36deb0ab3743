/*
 * Validates the job step of an application and merges it into the UserApply JSON stored under
 * IU_RE_STEPONE. saveInfo reads the stored record through the Rx preference wrapper and copies
 * onto it the map's job, skill, person type, company address and four worker flags. It then writes
 * the JSON back through the default SharedPreferences and hands the record to onSuccess. A record
 * must already be stored, because none is created here.
 */
package com.zenlenix.internetunion.mine_func.mvp.imodel;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;

import java.util.Map;

public class JobInfoMo implements IJIModel {

    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;

    public JobInfoMo() {
    }

    @Override
    public void saveInfo(Map<String, Object> mInfo, SaveValueCallBack<UserApply> callBack) {
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();

        // A selector value of the string "0" counts as unanswered; any one of these three rejects
        // the save with code 2 before storage is touched.
        if (mInfo.get("JobStatus").equals("0") || mInfo.get("Skill").equals("0") || mInfo.get("PersonType").equals("0")) {
            callBack.onEditError(2, "还有未填写内容");
            return;
        }

        String json = mMessRx.getString("IU_RE_STEPONE", "").get();
        UserApply user = JSON.parseObject(json, UserApply.class);
        if (user == null) {
            callBack.onError(null);
            return;
        }
        user.companyAddress = mInfo.get("CompanyAddr").toString().trim();

        user.job = String.valueOf(mInfo.get("JobStatus"));
        user.skillLevel = String.valueOf(mInfo.get("Skill"));

        user.personType = String.valueOf(mInfo.get("PersonType"));

        // String.valueOf turns a null entry into the text "null".
        user.isFarmerWorkers = String.valueOf(mInfo.get("Farmer"));
        user.isIndustrialWorkers = String.valueOf(mInfo.get("Worker"));
        user.isModelWorkers = String.valueOf(mInfo.get("WorkerModel"));
        user.isDifficultWorkers = String.valueOf(mInfo.get("LiveDiff"));
        json = JSON.toJSONString(user);
        mMessPref.edit().putString("IU_RE_STEPONE", json).apply();
        callBack.onSuccess(user);

    }
}
