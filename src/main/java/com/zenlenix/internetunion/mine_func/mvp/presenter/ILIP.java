/*
 * Package-private save entry point, implemented here by LiveInfoPresenter.
 */
package com.zenlenix.internetunion.mine_func.mvp.presenter;

/**
 * 接口的作用：控制暴露在外面的作用
 */
interface ILIP {
    void UserInfoSave();
}
