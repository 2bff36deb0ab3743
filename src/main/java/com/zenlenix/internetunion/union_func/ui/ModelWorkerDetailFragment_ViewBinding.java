/*
 * Binds the two required views of ModelWorkerDetailFragment, the multi-state view SK_MMV and the
 * content TextView, into the fragment's fields when constructed. unbind() nulls both fields and
 * this binding's fragment reference, and it throws IllegalStateException if called again.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class ModelWorkerDetailFragment_ViewBinding implements Unbinder {
  private ModelWorkerDetailFragment target;

  @UiThread
  public ModelWorkerDetailFragment_ViewBinding(ModelWorkerDetailFragment target, View source) {
    this.target = target;

    target.mMulView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMulView'", MyMultipleView.class);
    // Both lookups must succeed before the fragment's ViewDo uses mContent for the image getter.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.ModelWorker_Content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelWorkerDetailFragment target = this.target;
    // The null check guards against a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMulView = null;
    target.mContent = null;
  }
}
