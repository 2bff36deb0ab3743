/*
 * View contract shared by the save and search presenters: they read the edited fields as a map and
 * report field errors, loading and button state back.
 */
package com.zenlenix.internetunion.mine_func.mvp.iview;

import com.zenlenix.skeleton.skeleton.Impl.BaseIView;

import java.util.Map;

public interface ISaveValueVi extends BaseIView {
    Map getEditInfo();

    void onErr(int pos, String msg);

    void onBtnStatus(int pos, boolean flag);// 成功失败状态

    void removeBtnErrStatus();
}
