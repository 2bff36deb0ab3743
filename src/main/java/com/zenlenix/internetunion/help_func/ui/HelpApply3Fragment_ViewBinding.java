/*
 * Finds the six views the fragment declares with @BindView in the given root view, checks each
 * view's type, and assigns it to the matching field; unbind clears those fields.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class HelpApply3Fragment_ViewBinding implements Unbinder {
    private HelpApply3Fragment target;

    @UiThread
    public HelpApply3Fragment_ViewBinding(HelpApply3Fragment target, View source) {
        this.target = target;
        target.mUp = Utils.findRequiredViewAsType(source, R.id.Diff_Up, "field 'mUp'", Button.class);
        target.mDown = Utils.findRequiredViewAsType(source, R.id.Diff_Down, "field 'mDown'", Button.class);
        target.mOtherPoorReason = Utils.findRequiredViewAsType(source, R.id.Diff_3_OtherPoorReason, "field 'mOtherPoorReason'", TextView.class);
        target.mBankName = Utils.findRequiredViewAsType(source, R.id.Diff_3_BankName, "field 'mBankName'", Spinner.class);
        target.mBandChild = Utils.findRequiredViewAsType(source, R.id.Diff_3_BankChildCompany, "field 'mBandChild'", EditText.class);
        target.mBandCardNum = Utils.findRequiredViewAsType(source, R.id.Diff_3_BankCardNum, "field 'mBandCardNum'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpApply3Fragment target = this.target;
        // Bindings can be cleared once; a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the target first and then nulls each view field, so the fragment no longer holds
        // the destroyed views.
        this.target = null;
        target.mUp = null;
        target.mDown = null;
        target.mOtherPoorReason = null;
        target.mBankName = null;
        target.mBandChild = null;
        target.mBandCardNum = null;
    }
}
