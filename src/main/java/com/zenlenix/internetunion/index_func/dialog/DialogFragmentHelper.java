package com.zenlenix.internetunion.index_func.dialog;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentManager;

/**
 * Shows common dialogs as DialogFragments.
 */
public class DialogFragmentHelper {

    private static final String PROGRESS_TAG = DialogFragmentHelper.class.getSimpleName() + ":progress";

    /**
     * Shows a spinning progress dialog with a message; dismiss() on the returned fragment closes it.
     */
    public static CommonDialogFragment showProgress(FragmentManager fragmentManager, String message, boolean cancelable) {
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance(context -> {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(message);
            return progressDialog;
        }, cancelable);
        dialogFragment.show(fragmentManager, PROGRESS_TAG);
        return dialogFragment;
    }
}
