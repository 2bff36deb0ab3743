/*
 * Binds the fragment's four views by id and nulls them on unbind; it implements Unbinder directly,
 * so there is no base binding to chain to.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class LeaveMassageFragment_ViewBinding implements Unbinder {
  private LeaveMassageFragment target;

  @UiThread
  public LeaveMassageFragment_ViewBinding(LeaveMassageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // the message names the field.
    target.mUp = Utils.findRequiredViewAsType(source, R.id.Legal_LeaveMess_Btn, "field 'mUp'", Button.class);
    target.mProm = Utils.findRequiredViewAsType(source, R.id.Legal_LeaveMess_CB, "field 'mProm'", AppCompatCheckBox.class);
    target.mLeaveMes = Utils.findRequiredViewAsType(source, R.id.Legal_LeaveMess_EDT, "field 'mLeaveMes'", EditText.class);
    target.mCall = Utils.findRequiredViewAsType(source, R.id.Call_12351, "field 'mCall'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveMassageFragment target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are null after unbind, so they must not be used once the view is
    // gone.
    target.mUp = null;
    target.mProm = null;
    target.mLeaveMes = null;
    target.mCall = null;
  }
}
