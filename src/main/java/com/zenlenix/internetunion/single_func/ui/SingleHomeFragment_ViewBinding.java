/*
 * Looks up four views by id and assigns them to SingleHomeFragment: Single_Add_Button to mLT,
 * Single_UpLoad_Button to mUpLoad, Single_Pic_Add to mHead and Single_Add_LT to mAddLT. Each
 * lookup throws if the view is missing or of another type. unbind nulls all four and the target.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class SingleHomeFragment_ViewBinding implements Unbinder {
  private SingleHomeFragment target;

  @UiThread
  public SingleHomeFragment_ViewBinding(SingleHomeFragment target, View source) {
    this.target = target;

    target.mLT = Utils.findRequiredViewAsType(source, R.id.Single_Add_Button, "field 'mLT'", AutoFrameLayout.class);
    target.mUpLoad = Utils.findRequiredViewAsType(source, R.id.Single_UpLoad_Button, "field 'mUpLoad'", AppCompatButton.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.Single_Pic_Add, "field 'mHead'", ImageView.class);
    target.mAddLT = Utils.findRequiredViewAsType(source, R.id.Single_Add_LT, "field 'mAddLT'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleHomeFragment target = this.target;
    // Throws on a second unbind, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are released so the fragment keeps no references to them after unbinding.
    target.mLT = null;
    target.mUpLoad = null;
    target.mHead = null;
    target.mAddLT = null;
  }
}
