/*
 * Binds twelve MineHomeFragment fields (buttons, text views, AutoLinearLayout sections and an
 * SkTopBar) to views found by id under a root view, and releases them. The constructor and unbind
 * touch the same twelve fields, and unbind can succeed only once.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class MineHomeFragment_ViewBinding implements Unbinder {
    private MineHomeFragment target;

    @UiThread
    public MineHomeFragment_ViewBinding(MineHomeFragment target, View source) {
        // target is kept so unbind can reach the fields later. Each findRequiredViewAsType fails,
        // naming the field, if its id is absent or the view has another type, so the layout must
        // contain every one of these ids.
        this.target = target;
        target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.Mine_Fir_Part_LoginBtn, "field 'mLoginBtn'",
                Button.class);
        target.mRegist = Utils.findRequiredViewAsType(source, R.id.Mine_Fir_Part_RegistTV, "field 'mRegist'",
                TextView.class);
        target.mAudit = Utils.findRequiredViewAsType(source, R.id.Mine_Fir_Part_AuditTV, "field 'mAudit'",
                TextView.class);

        target.mMenuLT = Utils.findRequiredViewAsType(source, R.id.Mine_Sec_CV, "field 'mMenuLT'",
                AutoLinearLayout.class);
        target.mItemMenuLT = Utils.findRequiredViewAsType(source, R.id.Mine_Thi_CV, "field 'mItemMenuLT'",
                AutoLinearLayout.class);
        target.mNoLoginPage = Utils.findRequiredViewAsType(source, R.id.Mine_Fir_Part, "field 'mNoLoginPage'",
                AutoLinearLayout.class);

        target.mLoginPage = Utils.findRequiredViewAsType(source, R.id.Mine_Fir_Part_LoginPage, "field 'mLoginPage'",
                AutoLinearLayout.class);
        target.mOutPage = Utils.findRequiredViewAsType(source, R.id.Mine_Out_Part, "field 'mOutPage'",
                AutoLinearLayout.class);
        target.mOut = Utils.findRequiredViewAsType(source, R.id.Mine_Out, "field 'mOut'", Button.class);

        target.mName = Utils.findRequiredViewAsType(source, R.id.Mine_Fir_Part_Name, "field 'mName'",
                TextView.class);
        target.mUnion = Utils.findRequiredViewAsType(source, R.id.Mine_Fir_Part_Union, "field 'mUnion'",
                TextView.class);

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.SkTopBar, "field 'mTopBar'",
                SkTopBar.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MineHomeFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls exactly the fields the constructor set. A field added there must also be cleared
        // here, or the fragment keeps holding that view after unbinding.
        target.mLoginBtn = null;
        target.mRegist = null;
        target.mAudit = null;
        target.mMenuLT = null;
        target.mItemMenuLT = null;
        target.mNoLoginPage = null;

        target.mLoginPage = null;
        target.mOutPage = null;
        target.mOut = null;

        target.mName = null;
        target.mUnion = null;

        target.mTopBar = null;

    }
}
