/*
 * Links the four view fields of LoginPageFragment to views found by id under a root view, and
 * clears them again. Each findRequiredViewAsType lookup fails if the id is missing or the view has
 * another type. unbind can succeed only once, because it nulls target and a second call throws
 * IllegalStateException.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class LoginPageFragment_ViewBinding implements Unbinder {
    private LoginPageFragment target;

    @UiThread
    public LoginPageFragment_ViewBinding(LoginPageFragment target, View source) {
        this.target = target;
        target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.Fra_Login_Page_Btn, "field 'mLoginBtn'",
                Button.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.Fra_Login_Page_ET_Name, "field 'mUserName'",
                EditText.class);
        target.mPwd = Utils.findRequiredViewAsType(source, R.id.Fra_Login_Page_ET_Pwd, "field 'mPwd'", EditText.class);
        target.mRegist = Utils.findRequiredViewAsType(source, R.id.Login_Regist, "field 'mRegist'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPageFragment target = this.target;
        // target doubles as the bound marker, so the order matters: read it, check it, null it,
        // then clear the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mLoginBtn = null;
        target.mUserName = null;
        target.mPwd = null;
        target.mRegist = null;
    }
}
