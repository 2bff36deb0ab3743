/*
 * Callbacks for switching a screen between loading, error, empty, content and network-error
 * states.
 */
package com.zenlenix.skeleton.callback;

public interface MultipleViewInterface {
    //视图加载中
    void showLoading();

    //视图加载异常
    void showError();

    //视图为空，没有数据时
    void showEmpty();

    void showContext();

    void showNetErr();

}
