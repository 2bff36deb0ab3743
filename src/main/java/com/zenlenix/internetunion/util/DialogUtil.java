/*
 * Caches dialogs in static fields so screens get a ready dialog with one call. The progress dialog
 * is rebuilt only when the Context is not the same object it was built with. It is then given the
 * message and outside-touch cancel flag on every call. The alert dialog is built anew on each
 * call, and each button is wired to the shared DialogCallBack only when its label is non-empty.
 */
package com.zenlenix.internetunion.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class DialogUtil {
    static ProgressDialog mDialog;
    private static Context mDialogContext;
    static AlertDialog mAlertDialog;

    /**
     * A call with a new Context builds the dialog. Later calls with the same context reuse it
     * with a new message and cancel flag.
     */
    public static ProgressDialog getProgressDialog(Context context, String mContent, boolean cansel) {
        // Double-checked under a class lock; comparing contexts by identity gives a second
        // Activity its own dialog and drops the reference to the old one.
        if (mDialog == null || mDialogContext != context) {
            synchronized (ProgressDialog.class) {
                if (mDialog == null || mDialogContext != context) {
                    mDialog = new ProgressDialog(context);
                    mDialogContext = context;
                }
            }
        }
        mDialog.setMessage(mContent);
        mDialog.setCanceledOnTouchOutside(cansel);
        return mDialog;
    }

    public static AlertDialog getAlertDialog(final Context context, String mTitle, String mContent, String negaCont, String posiCont, final DialogCallBack callBack) {
        // Cleared first, so every call builds a new dialog and replaces the previous one in the
        // field.
        mAlertDialog = null;
        if (mAlertDialog == null) {
            synchronized (AlertDialog.class) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setTitle(mTitle)
                        .setMessage(mContent);
                // Buttons with empty labels are left out; callBack must be non-null whenever a
                // label is given, since the click handlers call it without a check.
                if (!TextUtils.isEmpty(negaCont)) {
                    dialog.setNegativeButton(negaCont, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            callBack.onConfirm();
                        }
                    });
                }
                if (!TextUtils.isEmpty(posiCont)) {
                    dialog.setPositiveButton(posiCont, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            callBack.onCancel();
                        }
                    });
                }
                mAlertDialog =  dialog.create();
            }
        }
        return mAlertDialog;
    }

    public interface DialogCallBack{

        void onCancel();

        void onConfirm();
    }
}
