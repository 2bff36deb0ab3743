/*
 * View contract for save forms: button state, per-field errors and entered values as a map.
 */
package com.zenlenix.internetunion.union_func.mvp.vi;

import com.zenlenix.skeleton.skeleton.Impl.BaseIView;

import java.util.Map;

public interface ISaveValueVi extends BaseIView {
    void onBtnStatus(int bId, boolean checkFlag);

    void onErr(int bId, String errMsg);

    Map getEditInfo();
}
