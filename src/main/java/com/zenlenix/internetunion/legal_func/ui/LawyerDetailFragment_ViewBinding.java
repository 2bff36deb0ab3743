/*
 * Binds LawyerDetailFragment's @BindView fields. The constructor looks up the chat button, the
 * plan button and the multi-state view by id and assigns them to the fragment, failing if a view
 * is missing or has the wrong type. unbind clears those fields again.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class LawyerDetailFragment_ViewBinding implements Unbinder {
  private LawyerDetailFragment target;

  @UiThread
  public LawyerDetailFragment_ViewBinding(LawyerDetailFragment target, View source) {
    this.target = target;

    target.mQue = Utils.findRequiredViewAsType(source, R.id.Legal_LawyerChat_Enter, "field 'mQue'", AppCompatButton.class);
    target.mPlan = Utils.findRequiredViewAsType(source, R.id.Legal_LawyerChat_Plant, "field 'mPlan'", AppCompatButton.class);
    target.mMultiView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMultiView'", MyMultipleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerDetailFragment target = this.target;
    // A second unbind throws because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQue = null;
    target.mPlan = null;
    target.mMultiView = null;
  }
}
