/*
 * Binds the nine form views of the booking screen. The constructor looks each one up by id in the
 * given view and assigns it to the matching fragment field, failing with a message that names the
 * field if the view is missing or not of the expected type. unbind nulls every field and may be
 * called once; a second call throws IllegalStateException because target is already cleared.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class LawyerPlanFragment_ViewBinding implements Unbinder {
    private LawyerPlanFragment target;

    @UiThread
    public LawyerPlanFragment_ViewBinding(LawyerPlanFragment target, View source) {
        this.target = target;

        // The third argument is the description used in the failure message, for example field
        // 'mSp' when the spinner id is absent from the layout.
        target.mSp = Utils.findRequiredViewAsType(source, R.id.Legal_Plan_SPINNER, "field 'mSp'", Spinner.class);
        target.mAnsTime = Utils.findRequiredViewAsType(source, R.id.Legal_Plan_AnswerTime, "field 'mAnsTime'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.LLP_Name, "field 'mName'", TextView.class);
        target.mEdit = Utils.findRequiredViewAsType(source, R.id.Legal_Plan_ET, "field 'mEdit'", EditText.class);
        target.mTheme = Utils.findRequiredViewAsType(source, R.id.LLP_Theme, "field 'mTheme'", EditText.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.LLP_Phone, "field 'mPhone'", EditText.class);
        target.mMulti = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMulti'", MyMultipleView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.LLP_PlanUserName, "field 'mUserName'", TextView.class);
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.Lawyer_Plan_BTN, "field 'mBtn'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerPlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that the null check above stops repeated calls.
        this.target = null;

        target.mSp = null;
        target.mAnsTime = null;
        target.mName = null;
        target.mEdit = null;
        target.mTheme = null;
        target.mPhone = null;
        target.mMulti = null;
        target.mUserName = null;
        target.mBtn = null;
    }
}
