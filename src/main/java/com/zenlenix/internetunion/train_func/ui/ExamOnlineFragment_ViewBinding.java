/*
 * Binds the fragment's mHandExam field to the TextView with id Exam_Hand in the given root view,
 * and nulls it again on unbind. The binding holds the fragment only from construction until its
 * single allowed unbind call.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class ExamOnlineFragment_ViewBinding implements Unbinder {
  private ExamOnlineFragment target;

  @UiThread
  public ExamOnlineFragment_ViewBinding(ExamOnlineFragment target, View source) {
    this.target = target;

    target.mHandExam = Utils.findRequiredViewAsType(source, R.id.Exam_Hand, "field 'mHandExam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamOnlineFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHandExam = null;
  }
}
