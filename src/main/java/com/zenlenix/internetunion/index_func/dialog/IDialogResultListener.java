package com.zenlenix.internetunion.index_func.dialog;

/**
 * description: 操作对话框回调
 */
public interface IDialogResultListener<T> {
    //对话框点击事件
    void onDataResult(T result);
}
