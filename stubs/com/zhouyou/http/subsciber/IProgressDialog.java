/* Stand-in for RxEasyHttp 2.x (not served): supplies the dialog a ProgressDialogCallBack shows. */
package com.zhouyou.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
