/*
 * Shows one WAuitLog entry as a list row: a creation-date tag, the worker name, the audit status,
 * the reason and the remarks. setLog and invalidateAll mark mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those flags under the lock, reads five fields from the log and
 * formats four of them through string resources. It maps the audit state through
 * DataBindingLogicalProcess.DiffAuditResult before formatting it. Empty reasons and remarks hide
 * their rows, and a missing date shows a placeholder.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.help_func.entity.WAuitLog;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class FraDiffApplyRecyclerItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * DiffApply_View has an id but no binding expression, so this table lets mapBindings find it
     * at index 6 by id; that is why the constructor leaves its tag alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.DiffApply_View, 6);

    }
    @NonNull

    public final TextView DiffApplyTag;
    @NonNull

    public final AutoLinearLayout DiffApplyView;
    @NonNull

    private final AutoLinearLayout mboundView0;
    @NonNull

    private final TextView mboundView2;
    @NonNull

    private final TextView mboundView3;
    @NonNull

    private final TextView mboundView4;
    @NonNull

    private final TextView mboundView5;

    @Nullable
    private WAuitLog mLog;
    /**
     * Bit 0x1 means setLog ran and bit 0x2 means a full invalidate; -1 sets every bit until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public FraDiffApplyRecyclerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 5 are the text views with bound values, and 6 is the
        // layout that is found only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.DiffApplyTag = (TextView) bindings[1];
        this.DiffApplyTag.setTag(null);
        this.DiffApplyView = (AutoLinearLayout) bindings[6];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Assigning 0x2 outright replaces a pending 0x1, which is harmless because every later
            // check masks with 0x3.
            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only variable id 15 is stored, and any other id returns false; a value that is not a
        // WAuitLog fails the cast.
        switch (variableId) {

            case 15:

                setLog((WAuitLog) variable);
                variableSet = true;

                break;

            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    /**
     * Keeps a plain reference with no field observation, so edits made later to the same WAuitLog
     * appear only after another setLog or invalidateAll.
     */
    public void setLog(@Nullable WAuitLog Log) {

        this.mLog = Log;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(15);

        super.requestRebind();

    }

    @Nullable
    public WAuitLog getLog() {
        return mLog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            default:

                return false;

        }

    }


    @Override
    protected void executeBindings() {

        // Snapshotting and clearing the flags under the lock lets a setLog that arrives mid-pass
        // schedule a further rebind rather than be lost.
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        // Reads the field once into a local so that every value below comes from the same log even
        // if setLog runs concurrently.
        com.zenlenix.internetunion.help_func.entity.WAuitLog Log = mLog;

        java.lang.String LogCreateDateText = null;
        java.lang.String LogWorkerName = null;
        java.lang.String LogRemarks = null;
        int LogReasonVisibility = 0;
        java.lang.String LogStatusText = null;
        java.lang.String LogReason = null;
        java.lang.String LogAuditState = null;
        java.lang.String LogRemarksText = null;
        java.lang.String LogCreateDate = null;
        int LogRemarksVisibility = 0;
        boolean LogCreateDateNull = false;
        java.lang.String LogReasonText = null;
        java.lang.String LogWorkerNameText = null;


        if ((dirtyFlags & 0x3L) != 0) {

            // With a null log all five strings stay null: the formats then receive null arguments,
            // both TextUtils.isEmpty checks return true and hide those rows, and the date falls
            // back to the placeholder.
            if (Log != null) {
                // read Log.workerName
                LogWorkerName = Log.workerName;
                // read Log.remarks
                LogRemarks = Log.remarks;
                // read Log.reason
                LogReason = Log.reason;
                // read Log.auditState
                LogAuditState = Log.auditState;
                // read Log.createDate
                LogCreateDate = Log.createDate;
            }

            // Each format is looked up through the resources of the view it will fill, with the
            // raw field passed as the format argument.
            LogWorkerNameText = this.mboundView2.getResources().getString(R.string.DiffProgUser, LogWorkerName);
            LogRemarksText = this.mboundView5.getResources().getString(R.string.DiffProgRemark, LogRemarks);
            boolean LogRemarksEmpty = TextUtils.isEmpty(LogRemarks);
            boolean LogReasonEmpty = TextUtils.isEmpty(LogReason);
            LogReasonText = this.mboundView4.getResources().getString(R.string.DiffProgReason, LogReason);
            // The audit state is converted before formatting, so the status row shows the result
            // of DiffAuditResult rather than the raw auditState value.
            java.lang.String LogAuditResult = DataBindingLogicalProcess.DiffAuditResult(LogAuditState);
            LogCreateDateNull = LogCreateDate == null;
            // These bits go only into the local copy and record which branch each condition took;
            // for example empty remarks, reason "x" and a non-null date give 0x80, 0x10 and 0x4,
            // while mDirtyFlags is not touched.
            if ((dirtyFlags & 0x3L) != 0) {
                if (LogRemarksEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (LogReasonEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (LogCreateDateNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read TextUtils.isEmpty(Log.remarks) ? View.GONE : View.VISIBLE
            LogRemarksVisibility = LogRemarksEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(Log.reason) ? View.GONE : View.VISIBLE
            LogReasonVisibility = LogReasonEmpty ? View.GONE : View.VISIBLE;
            // read mboundView3.getResources().getString(R.string.DiffProgStatus, DiffAuditResult(Log.auditState))
            LogStatusText = this.mboundView3.getResources().getString(R.string.DiffProgStatus, LogAuditResult);
        }

        // The date check runs outside the Log != null block, so a null Log or a null createDate
        // both select the DISCRIPT_NULL string.
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing create date shows the placeholder text
            if (LogCreateDateNull) {
                LogCreateDateText = this.DiffApplyTag.getResources().getString(R.string.DISCRIPT_NULL);
            } else {
                LogCreateDateText = LogCreateDate;
            }
        }

        // Texts are written even to rows about to be hidden, so the row content stays current when
        // a later log makes the row visible again.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.DiffApplyTag, LogCreateDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, LogWorkerNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, LogStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, LogReasonText);
            // GONE removes the reason row from the layout entirely, so a log without a reason
            // leaves no blank space between status and remarks.
            this.mboundView4.setVisibility(LogReasonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, LogRemarksText);
            this.mboundView5.setVisibility(LogRemarksVisibility);

        }

    }

    @NonNull
    public static FraDiffApplyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraDiffApplyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the row layout into the optional parent and returns the binding that the data
        // binding library created for it.
        return android.databinding.DataBindingUtil.<FraDiffApplyRecyclerItemBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.fra_diff_apply_recycler_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FraDiffApplyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraDiffApplyRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then routes through bind so the layout tag is
        // still verified.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.fra_diff_apply_recycler_item, null, false), bindingComponent);
    }

    @NonNull
    public static FraDiffApplyRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraDiffApplyRecyclerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; otherwise a RuntimeException names the tag
        // it found.
        if (!"layout/fra_diff_apply_recycler_item_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FraDiffApplyRecyclerItemBinding(bindingComponent, view);
    }
}
