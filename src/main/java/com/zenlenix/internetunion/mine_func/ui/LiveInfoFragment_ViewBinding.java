/*
 * Fills the five view fields of a LiveInfoFragment from a view by id and sets them back to null on
 * unbind.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class LiveInfoFragment_ViewBinding implements Unbinder {
  private LiveInfoFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view is not of the given type, so
   * the layout must hold all five ids.
   */
  @UiThread
  public LiveInfoFragment_ViewBinding(LiveInfoFragment target, View source) {
    this.target = target;

    target.mLastBtn = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepFour_LastBtn, "field 'mLastBtn'", Button.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepFour_NextBtn, "field 'mNextBtn'", Button.class);
    target.mSkipBtn = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepFour_SkipBtn, "field 'mSkipBtn'", Button.class);
    target.mHouse = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepFour_HaveHouse, "field 'mHouse'", Spinner.class);
    target.mHouseAddr = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepFour_HouseAddr, "field 'mHouseAddr'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveInfoFragment target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLastBtn = null;
    target.mNextBtn = null;
    target.mSkipBtn = null;
    target.mHouse = null;
    target.mHouseAddr = null;
  }
}
