/*
 * Looks up TrainStudyVC's Button for Train_Study_Online and its TextViews for Train_Study_Down and
 * Train_Study_HW in a root view, and stores them in the controller's fields. Each lookup throws if
 * its id is absent or of a different type. unbind sets all three fields to null, and throws
 * IllegalStateException on a second call because target was cleared the first time.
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

public class TrainStudyVC_ViewBinding implements Unbinder {
  private TrainStudyVC target;

  @UiThread
  public TrainStudyVC_ViewBinding(TrainStudyVC target, View source) {
    this.target = target;

    target.mStudy = Utils.findRequiredViewAsType(source, R.id.Train_Study_Online, "field 'mStudy'", Button.class);
    target.mDown = Utils.findRequiredViewAsType(source, R.id.Train_Study_Down, "field 'mDown'", TextView.class);
    target.mHomeWork = Utils.findRequiredViewAsType(source, R.id.Train_Study_HW, "field 'mHomeWork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainStudyVC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStudy = null;
    target.mDown = null;
    target.mHomeWork = null;
  }
}
