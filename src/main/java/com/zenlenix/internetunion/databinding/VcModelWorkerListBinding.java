/*
 * Binds a list of worker entries to a layout that shows up to four photo-and-name pairs, filling
 * slot k from list element k for k = 0..3. Callers obtain an instance through inflate or bind,
 * then pass the list to setModelWorker (or setVariable with id 19), which marks a dirty bit and
 * asks for a rebind. executeBindings later takes a locked snapshot of the dirty bits, clears them,
 * and if a relevant bit is set reads the four entries and writes names and photo addresses into
 * the views. mDirtyFlags is the state shared between the setters and executeBindings, and outside
 * its initializer it is only read or written while synchronized on the instance.
 */
package com.zenlenix.internetunion.databinding;

import android.view.View;

import com.zenlenix.internetunion.R;

public class VcModelWorkerListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource IDs to slots 9..13 of the array mapBindings fills; executeBindings
        // never writes these views, so they are found by ID and only exposed as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.VC_Lawyer_TV, 9);
        sViewsWithIds.put(R.id.News_MW_1, 10);
        sViewsWithIds.put(R.id.News_MW_2, 11);
        sViewsWithIds.put(R.id.News_MW_3, 12);
        sViewsWithIds.put(R.id.News_MW_4, 13);
    }
    // views
    public final com.zhy.autolayout.AutoLinearLayout NewsMW1;
    public final com.zhy.autolayout.AutoLinearLayout NewsMW2;
    public final com.zhy.autolayout.AutoLinearLayout NewsMW3;
    public final com.zhy.autolayout.AutoLinearLayout NewsMW4;
    public final android.widget.TextView VCLawyerTV;
    /**
     * Slot k (0..3) pairs mPhotok with mNamek and takes list element k; only executeBindings
     * writes them.
     */
    private final com.zhy.autolayout.AutoLinearLayout mContainer;
    private final android.widget.ImageView mPhoto0;
    private final android.widget.TextView mName0;
    private final android.widget.ImageView mPhoto1;
    private final android.widget.TextView mName1;
    private final android.widget.ImageView mPhoto2;
    private final android.widget.TextView mName2;
    private final android.widget.ImageView mPhoto3;
    private final android.widget.TextView mName3;
    // variables
    private java.util.List<com.zenlenix.internetunion.union_func.entity.ModelWorker> mModelWorker;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked block means a setter running during this
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts null, so when the list is null or shorter than four entries
        // the matching views are set from null rather than keeping old content.
        java.lang.String stringUserNameAtIndex3 = null;
        java.lang.String userPhotos3 = null;
        com.zenlenix.internetunion.union_func.entity.ModelWorker modelWorker3 = null;
        java.lang.String userPhotos = null;
        java.lang.String stringUserNameAtIndex1 = null;
        com.zenlenix.internetunion.union_func.entity.ModelWorker modelWorker0 = null;
        java.lang.String stringUserNameAtIndex2 = null;
        java.lang.String userPhotos2 = null;
        java.lang.String userPhotos1 = null;
        com.zenlenix.internetunion.union_func.entity.ModelWorker modelWorker1 = null;
        java.util.List<com.zenlenix.internetunion.union_func.entity.ModelWorker> modelWorker = mModelWorker;
        com.zenlenix.internetunion.union_func.entity.ModelWorker modelWorker2 = null;
        java.lang.String stringUserNameAtIndex0 = null;
        java.lang.String spitJointPicAddrUserPhoto3 = null;
        java.lang.String spitJointPicAddrUserPhoto1 = null;
        java.lang.String spitJointPicAddrUserPhotoAtIndex0 = null;
        java.lang.String spitJointPicAddrUserPhotosAtIndex2 = null;

        // 0x3 covers bit 0 (list replaced via setModelWorker) and bit 1 (invalidateAll); after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass binds every slot.
        if ((dirtyFlags & 0x3L) != 0) {
            // getFromList from the base class returns null for an index outside the list, so a
            // two-element list leaves modelWorker2 and modelWorker3 null and their slots get null
            // text.
            if(modelWorker != null) {
                // read modelWorker[1]
                modelWorker1 = getFromList(modelWorker, 1);
                // read modelWorker[3]
                modelWorker3 = getFromList(modelWorker, 3);
                // read modelWorker[0]
                modelWorker0 = getFromList(modelWorker, 0);
                // read modelWorker[2]
                modelWorker2 = getFromList(modelWorker, 2);
            }


            // Each entry is checked on its own because the list may hold null elements as well as
            // be short.
            if (modelWorker1 != null) {
                // read modelWorker[1].userName
                stringUserNameAtIndex1 = modelWorker1.userName;
                // read modelWorker[1].photos
                userPhotos1 = modelWorker1.photos;
            }
            if (modelWorker3 != null) {
                // read modelWorker[3].userName
                stringUserNameAtIndex3 = modelWorker3.userName;
                // read modelWorker[3].photos
                userPhotos3 = modelWorker3.photos;
            }
            if (modelWorker0 != null) {
                // read modelWorker[0].userName
                stringUserNameAtIndex0 = modelWorker0.userName;
                // read modelWorker[0].photos
                userPhotos = modelWorker0.photos;
            }
            if (modelWorker2 != null) {
                // read modelWorker[2].userName
                stringUserNameAtIndex2 = modelWorker2.userName;
                // read modelWorker[2].photos
                userPhotos2 = modelWorker2.photos;
            }


            // read SpitJointPicAddr(modelWorker[2].photos)
            spitJointPicAddrUserPhotosAtIndex2 = com.zenlenix.internetunion.util.DataBindingLogicalProcess.SpitJointPicAddr(userPhotos2);
            // read SpitJointPicAddr(modelWorker[3].photos)
            spitJointPicAddrUserPhoto3 = com.zenlenix.internetunion.util.DataBindingLogicalProcess.SpitJointPicAddr(userPhotos3);
            // read SpitJointPicAddr(modelWorker[0].photos)
            spitJointPicAddrUserPhotoAtIndex0 = com.zenlenix.internetunion.util.DataBindingLogicalProcess.SpitJointPicAddr(userPhotos);
            // read SpitJointPicAddr(modelWorker[1].photos)
            spitJointPicAddrUserPhoto1 = com.zenlenix.internetunion.util.DataBindingLogicalProcess.SpitJointPicAddr(userPhotos1);
        }

        // SpitJointPicAddr ran for all four slots, so an absent entry hands it null; the same 0x3
        // test gates these writes, so views change only in passes that also recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.mPhoto0, spitJointPicAddrUserPhotoAtIndex0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName0, stringUserNameAtIndex0);
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.mPhoto1, spitJointPicAddrUserPhoto1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName1, stringUserNameAtIndex1);
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.mPhoto2, spitJointPicAddrUserPhotosAtIndex2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName2, stringUserNameAtIndex2);
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.mPhoto3, spitJointPicAddrUserPhoto3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mName3, stringUserNameAtIndex3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 14 bound views into an array and assigns fields by slot: 0 is the root, 1–8
     * alternate photo and name for entries 0..3, 9–13 are the ID-only views. The 0 passed to super
     * is the number of observable fields tracked, matching onFieldChange handling none.
     */
    public VcModelWorkerListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.NewsMW1 = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
        this.NewsMW2 = (com.zhy.autolayout.AutoLinearLayout) bindings[11];
        this.NewsMW3 = (com.zhy.autolayout.AutoLinearLayout) bindings[12];
        this.NewsMW4 = (com.zhy.autolayout.AutoLinearLayout) bindings[13];
        this.VCLawyerTV = (android.widget.TextView) bindings[9];
        this.mContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The tags were only needed for mapBindings to locate each view, so they are cleared once
        // the field is assigned.
        this.mContainer.setTag(null);
        this.mPhoto0 = (android.widget.ImageView) bindings[1];
        this.mPhoto0.setTag(null);
        this.mName0 = (android.widget.TextView) bindings[2];
        this.mName0.setTag(null);
        this.mPhoto1 = (android.widget.ImageView) bindings[3];
        this.mPhoto1.setTag(null);
        this.mName1 = (android.widget.TextView) bindings[4];
        this.mName1.setTag(null);
        this.mPhoto2 = (android.widget.ImageView) bindings[5];
        this.mPhoto2.setTag(null);
        this.mName2 = (android.widget.TextView) bindings[6];
        this.mName2.setTag(null);
        this.mPhoto3 = (android.widget.ImageView) bindings[7];
        this.mPhoto3.setTag(null);
        this.mName3 = (android.widget.TextView) bindings[8];
        this.mName3.setTag(null);
        // Attaches this binding to the root view so it can be fetched back from the view later.
        setRootTag(root);
        // Fills the views at once from the current (null) list, so slots start empty before any
        // list is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 alone makes executeBindings rebuild every slot.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example between setModelWorker and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 19 is the layout's only variable; any other id returns false so the caller knows it was
     * not taken. A value that is not a List fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 19 :
                setModelWorker((java.util.List<com.zenlenix.internetunion.union_func.entity.ModelWorker>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the list by reference, sets bit 0, notifies listeners of property 19, then schedules
     * a rebind; changing elements inside the same list is not picked up until this or
     * invalidateAll runs again.
     */
    public void setModelWorker(java.util.List<com.zenlenix.internetunion.union_func.entity.ModelWorker> modelWorker) {
        this.mModelWorker = modelWorker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public java.util.List<com.zenlenix.internetunion.union_func.entity.ModelWorker> getModelWorker() {
        return mModelWorker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any reported change is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * params.
     */
    public static VcModelWorkerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VcModelWorkerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (VcModelWorkerListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.vc_model_worker_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static VcModelWorkerListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VcModelWorkerListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vc_model_worker_list, null, false), bindingComponent);
    }
    public static VcModelWorkerListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VcModelWorkerListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; a view from another layout throws
        // a RuntimeException naming the tag it found.
        if (!"layout/vc_model_worker_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcModelWorkerListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): modelWorker
        flag 1 (0x2L): null
    flag mapping end*/
}
