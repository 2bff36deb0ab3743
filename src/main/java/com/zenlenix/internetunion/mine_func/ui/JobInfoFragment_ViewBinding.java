/*
 * Looks up each annotated view of a JobInfoFragment by id and stores it in the matching field,
 * then sets those fields back to null on unbind.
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

public class JobInfoFragment_ViewBinding implements Unbinder {
  private JobInfoFragment target;

  /**
   * Runs on the UI thread. findRequiredViewAsType throws an exception naming the field when an id
   * is absent from source or the view has the wrong type, so the layout must contain all ten ids.
   */
  @UiThread
  public JobInfoFragment_ViewBinding(JobInfoFragment target, View source) {
    this.target = target;

    target.mLastBtn = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepThree_LastBtn, "field 'mLastBtn'", Button.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepThree_NextBtn, "field 'mNextBtn'", Button.class);
    target.mJobStatus = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepThree_JobStatus, "field 'mJobStatus'", Spinner.class);
    target.mCompanyAddr = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepThree_CompanyAddr, "field 'mCompanyAddr'", EditText.class);
    target.mSkill = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepThree_Skill, "field 'mSkill'", Spinner.class);
    // mPersonType is read from the Residence id, the one field whose name and id differ.
    target.mPersonType = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepThree_Residence, "field 'mPersonType'", Spinner.class);
    target.mFarmer = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepThree_Farmer, "field 'mFarmer'", Spinner.class);
    target.mWorker = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepThree_Worker, "field 'mWorker'", Spinner.class);
    target.mWorkerModel = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepThree_WorkerModel, "field 'mWorkerModel'", Spinner.class);
    target.mLiveDiff = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepThree_LiveDiff, "field 'mLiveDiff'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobInfoFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run again; nulling
    // the fields drops the fragment's references to the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLastBtn = null;
    target.mNextBtn = null;
    target.mJobStatus = null;
    target.mCompanyAddr = null;
    target.mSkill = null;
    target.mPersonType = null;
    target.mFarmer = null;
    target.mWorker = null;
    target.mWorkerModel = null;
    target.mLiveDiff = null;
  }
}
