/*
 * Assigns RegistConfirmVerifFragment's phone field and confirm button from the inflated layout by
 * id, requiring each view to exist with the declared type. unbind releases the fragment and nulls
 * both fields. A second call throws because the target is already cleared.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class RegistConfirmVerifFragment_ViewBinding implements Unbinder {
  private RegistConfirmVerifFragment target;

  @UiThread
  public RegistConfirmVerifFragment_ViewBinding(RegistConfirmVerifFragment target, View source) {
    this.target = target;

    target.mPhone = Utils.findRequiredViewAsType(source, R.id.Union__Phone_Confirm_Phone, "field 'mPhone'", EditText.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.Union_Phone_Confirm_NextBtn, "field 'mConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistConfirmVerifFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mConfirm = null;
  }
}
