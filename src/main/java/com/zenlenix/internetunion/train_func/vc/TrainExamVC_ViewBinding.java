/*
 * Looks up TrainExamVC's Button for Train_Exam_Online and its TextViews for Train_Exam_Err and
 * Train_Exam_Num in a root view, and stores them in the controller's fields. Each lookup throws if
 * its id is absent or of a different type. unbind clears all three fields, and throws
 * IllegalStateException if called after target has already been cleared.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class TrainExamVC_ViewBinding implements Unbinder {
  private TrainExamVC target;

  @UiThread
  public TrainExamVC_ViewBinding(TrainExamVC target, View source) {
    this.target = target;

    target.mExam = Utils.findRequiredViewAsType(source, R.id.Train_Exam_Online, "field 'mExam'", Button.class);
    target.mErr = Utils.findRequiredViewAsType(source, R.id.Train_Exam_Err, "field 'mErr'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.Train_Exam_Num, "field 'mNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainExamVC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExam = null;
    target.mErr = null;
    target.mNum = null;
  }
}
