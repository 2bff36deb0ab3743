/*
 * Looks up six views in the inflated layout and assigns them to fields of a DiffAddAttachment
 * target: a Spinner, an EditText, two Buttons, a RecyclerView and a TextView. Each lookup goes
 * through findRequiredViewAsType, which fails when the id is absent or the view is of another
 * class. unbind nulls the same six fields and can run only once; a second call throws because
 * target has already been cleared.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class DiffAddAttachment_ViewBinding implements Unbinder {
  private DiffAddAttachment target;

  @UiThread
  public DiffAddAttachment_ViewBinding(DiffAddAttachment target, View source) {
    this.target = target;

    target.mAttachmentType = Utils.findRequiredViewAsType(source, R.id.Attachment_Type, "field 'mAttachmentType'", Spinner.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.Attachment_Remark, "field 'mRemark'", EditText.class);
    // mBack is bound to the Diff_Up id and mSave to Diff_Down; the field names and ids differ, so
    // match by id when editing the layout.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.Diff_Up, "field 'mBack'", Button.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.Diff_Down, "field 'mSave'", Button.class);
    target.mRV = Utils.findRequiredViewAsType(source, R.id.ATTACH_RV, "field 'mRV'", RecyclerView.class);
    target.mAddFile = Utils.findRequiredViewAsType(source, R.id.Attachment_Add_File, "field 'mAddFile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiffAddAttachment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.mAttachmentType = null;
    target.mRemark = null;
    target.mBack = null;
    target.mSave = null;
    target.mRV = null;
    target.mAddFile = null;
  }
}
