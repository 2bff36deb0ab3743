package com.zenlenix.internetunion.index_func.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

/**
 * A DialogFragment showing the dialog its OnCallDialog builds, so the dialog follows the
 * fragment's lifecycle. Made by DialogFragmentHelper.
 */
public class CommonDialogFragment extends DialogFragment {

    /**
     * Builds the dialog to show.
     */
    public interface OnCallDialog {
        Dialog getDialog(Context context);
    }

    private OnCallDialog mOnCallDialog;

    public static CommonDialogFragment newInstance(OnCallDialog callDialog, boolean cancelable) {
        CommonDialogFragment instance = new CommonDialogFragment();
        instance.setCancelable(cancelable);
        instance.mOnCallDialog = callDialog;
        return instance;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mOnCallDialog == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        return mOnCallDialog.getDialog(getActivity());
    }
}
