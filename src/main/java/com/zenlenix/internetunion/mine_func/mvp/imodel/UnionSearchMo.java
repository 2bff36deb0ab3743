/*
 * Implements IUSModel; searchUnion loads the default and Rx-wrapped preference handles from
 * SPCenter into the instance fields.
 */
package com.zenlenix.internetunion.mine_func.mvp.imodel;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.mine_func.mvp.callback.SaveValueCallBack;

import java.util.Map;

public class UnionSearchMo implements IUSModel {

    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;

    public UnionSearchMo() {
    }

    @Override
    public void searchUnion(Map<String, Object> mInfo, SaveValueCallBack<Office> callBack) {
        // The handles are fetched again on every call and replace whatever the fields held.
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
    }
}
