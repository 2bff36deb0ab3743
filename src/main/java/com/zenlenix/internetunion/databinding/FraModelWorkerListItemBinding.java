/*
 * Keeps one ModelWorker and five row views in step through a dirty bitmask. setModelWorker or
 * invalidateAll set bits and request a rebind, and executeBindings reads and clears the mask under
 * the lock before it writes photo, name, unit and brief into the views. The constructor finds the
 * views once and schedules the first bind. inflate and bind create instances, and bind checks the
 * layout tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.union_func.entity.ModelWorker;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;

/**
 * Binds one ModelWorker to a fra_model_worker_list_item row: photo, name, work unit and the
 * deeds brief cut to two lines.
 */
public class FraModelWorkerListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private ModelWorker mModelWorker;

    /**
     * Bit 0x1 marks a new worker and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FraModelWorkerListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the layout's 5 tagged views into an array, with index 0 as the
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The lookup tags are cleared once each view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Schedules the first bind, so a row shows null values until a worker is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing because 0x2 alone already refreshes every view; this also
            // replaces the starting value of -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 19, the model worker, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 19 :
                // A non-null object of another type passed with id 19 throws ClassCastException
                // here.
                setModelWorker((ModelWorker) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        // False tells the caller this layout has no variable with that id.
        return variableSet;
    }

    public void setModelWorker(ModelWorker ModelWorker) {
        // The field is set before the flag, so the bind that follows sees the new worker.
        this.mModelWorker = ModelWorker;
        synchronized(this) {
            // OR keeps any full invalidation that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the modelWorker variable changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public ModelWorker getModelWorker() {
        return mModelWorker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the worker is observed, so changes to a worker that is already set need
        // setModelWorker again or invalidateAll before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together under the lock means a set made during
            // binding marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelWorker modelWorker = mModelWorker;
        java.lang.String modelWorkerPhotos = null;
        java.lang.String modelWorkerUserName = null;
        java.lang.String modelWorkerWorkUnit = null;
        java.lang.String modelWorkerDeedsBrief = null;
        java.lang.String modelWorkerPhotosSpitJointPicAddr = null;
        java.lang.String modelWorkerDeedsBriefTextIndentation = null;

        // Either bit (0x3 is 0x1 plus 0x2) triggers a recompute; with a null worker the four
        // fields stay null, and SpitJointPicAddr and TextIndentation are still called with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (modelWorker != null) {
                    // read modelWorker.photos
                    modelWorkerPhotos = modelWorker.photos;
                    // read modelWorker.userName
                    modelWorkerUserName = modelWorker.userName;
                    // read modelWorker.workUnit
                    modelWorkerWorkUnit = modelWorker.workUnit;
                    // read modelWorker.deedsBrief
                    modelWorkerDeedsBrief = modelWorker.deedsBrief;
                }
                // read DataBindingLogicalProcess.SpitJointPicAddr(modelWorker.photos)
                modelWorkerPhotosSpitJointPicAddr = DataBindingLogicalProcess.SpitJointPicAddr(modelWorkerPhotos);
                // read DataBindingLogicalProcess.TextIndentation(2, modelWorker.deedsBrief)
                modelWorkerDeedsBriefTextIndentation = DataBindingLogicalProcess.TextIndentation(2, modelWorkerDeedsBrief);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The address from SpitJointPicAddr is loaded and cropped to fill the image view.
            ImageBindingAdapter.loadImage(this.mboundView1, modelWorkerPhotosSpitJointPicAddr);
            TextViewBindingAdapter.setText(this.mboundView2, modelWorkerUserName);
            TextViewBindingAdapter.setText(this.mboundView3, modelWorkerWorkUnit);
            // The brief shown is the TextIndentation(2, deedsBrief) result, not the raw field.
            TextViewBindingAdapter.setText(this.mboundView4, modelWorkerDeedsBriefTextIndentation);
        }
    }

    public static FraModelWorkerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FraModelWorkerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FraModelWorkerListItemBinding>inflate(inflater, R.layout.fra_model_worker_list_item, root, attachToRoot, bindingComponent);
    }
    public static FraModelWorkerListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FraModelWorkerListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the XML root's layout parameters are ignored; for rows inside a list, use
        // the ViewGroup overloads so they are kept.
        return bind(inflater.inflate(R.layout.fra_model_worker_list_item, null, false), bindingComponent);
    }
    public static FraModelWorkerListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FraModelWorkerListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views from any other layout, and views with no tag, by throwing RuntimeException
        // with the tag found.
        if (!"layout/fra_model_worker_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call wraps the view in a new binding.
        return new FraModelWorkerListItemBinding(bindingComponent, view);
    }
}
