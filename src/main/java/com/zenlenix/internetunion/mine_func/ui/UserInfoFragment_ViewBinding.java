/*
 * Binds UserInfoFragment's ten views by resource id when constructed with the fragment and its
 * root view. unbind clears those same fields and then refuses any second call.
 */
package com.zenlenix.internetunion.mine_func.ui;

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

public class UserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so it also records whether bindings are still
     * live.
     */
    private UserInfoFragment target;

    @UiThread
    public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view has a
        // different type.
        target.mLastBtn = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepTwo_LastBtn, "field 'mLastBtn'", Button.class);
        target.mNectBtn = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepTwo_NextBtn, "field 'mNectBtn'", Button.class);
        target.mTrueName = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepTwo_TrueName, "field 'mTrueName'", EditText.class);
        target.mEdu = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepTwo_Edu, "field 'mEdu'", Spinner.class);
        target.mNation = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepTwo_Nation, "field 'mNation'", Spinner.class);
        target.mBirthday = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepTwo_Birthday, "field 'mBirthday'", TextView.class);
        target.mSex = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepTwo_Sex, "field 'mSex'", Spinner.class);
        target.mIdCard = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepTwo_IdCard, "field 'mIdCard'", Spinner.class);
        target.mIdNum = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepTwo_IdCard_Num, "field 'mIdNum'", EditText.class);
        target.mMaritalStatus = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepTwo_MerryStatus, "field 'mMaritalStatus'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoFragment target = this.target;
        // Because target is nulled just below, a repeated unbind lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field drops the fragment's references to views that belong to the old
        // layout.
        target.mLastBtn = null;
        target.mNectBtn = null;
        target.mTrueName = null;
        target.mEdu = null;
        target.mNation = null;
        target.mBirthday = null;
        target.mSex = null;
        target.mIdCard = null;
        target.mIdNum = null;
        target.mMaritalStatus = null;
    }
}
