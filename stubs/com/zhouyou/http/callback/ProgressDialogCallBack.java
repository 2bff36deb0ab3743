/* Stand-in for RxEasyHttp 2.x (not served): a CallBack that shows a dialog while the request runs; cancelling the dialog cancels the request. */
package com.zhouyou.http.callback;

import android.app.Dialog;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

import io.reactivex.disposables.Disposable;

public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final IProgressDialog progressDialog;
    private final boolean isShowProgress;
    private final boolean isCancel;
    private Dialog mDialog;
    private Disposable disposable;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        this.isCancel = isCancel;
    }

    /** The running request, cancelled when the user cancels the dialog. */
    public void subscription(Disposable disposable) {
        this.disposable = disposable;
    }

    private void showProgress() {
        if (!isShowProgress || progressDialog == null) return;
        if (mDialog == null) {
            mDialog = progressDialog.getDialog();
            if (mDialog == null) return;
            mDialog.setCancelable(isCancel);
            if (isCancel) {
                mDialog.setOnCancelListener(dialog -> {
                    if (disposable != null && !disposable.isDisposed()) disposable.dispose();
                });
            }
        }
        if (!mDialog.isShowing()) mDialog.show();
    }

    private void dismissProgress() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    @Override
    public void onStart() {
        showProgress();
    }

    @Override
    public void onCompleted() {
        dismissProgress();
    }

    @Override
    public void onError(ApiException e) {
        dismissProgress();
    }
}
