/*
 * Shows one PicMenu in the vc_category_item layout, which is an AutoLinearLayout holding a single
 * ImageView. setMenu registers the menu in observable slot 0. A change notification from the menu
 * with field id 0 then marks the binding dirty, and the image is loaded again on the next pass.
 * executeBindings passes the menu's mPicUrl through DataBindingLogicalProcess.SpitJointPicAddr and
 * gives the resulting string to ImageBindingAdapter.loadImage2Inside together with the image view.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.index_func.entity.PicMenu;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class VcCategoryItemBinding extends android.databinding.ViewDataBinding  {
    private PicMenu mMenu;
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id. Both mapped views come from their binding tags.
        sViewsWithIds = null;
    }

    private final AutoLinearLayout mboundView0;
    private final ImageView mboundView1;

    public VcCategoryItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot, which setMenu fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1);

        // Two slots: 0 is the root layout and 1 is the image view.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((com.zhy.autolayout.AutoLinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces the first pass to load an image even before any menu is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 18 goes to setMenu, and any other id returns false. A value that is not a
     * PicMenu fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 18 :
                setMenu((PicMenu) variable);
                break;
            default:
				variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the new menu before storing it, which replaces whatever object slot 0 observed
     * before. A null menu is accepted, and the next pass sends a null URL into SpitJointPicAddr.
     */
    public void setMenu(PicMenu Menu) {
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public PicMenu getMenu() {
        return mMenu;
    }

    /**
     * Called for change notifications from registered objects. Only slot 0 exists, and any other
     * slot id returns false.
     */
    @Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((PicMenu) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other field id returns false and leaves
     * the current image in place.
     */
    private boolean onChangeMenu(PicMenu Menu, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a menu change arriving mid-pass sets
        // new bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlenix.internetunion.index_func.entity.PicMenu menu = mMenu;
        java.lang.String menuImgUrlSpitJointPicAddr = null;

        // A null menu passes null to SpitJointPicAddr instead of skipping the call, so that method
        // decides what a missing picture address turns into.
        if ((dirtyFlags & 0x3L) != 0) {



                // read DataBindingLogicalProcess.SpitJointPicAddr(menu.mPicUrl)
                menuImgUrlSpitJointPicAddr = DataBindingLogicalProcess.SpitJointPicAddr(menu != null ? menu.mPicUrl : null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Runs on every dirty pass, including the first pass after construction, so the
                // image is requested at least once.
                com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage2Inside(this.mboundView1, menuImgUrlSpitJointPicAddr);
        }
    }
    public static VcCategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VcCategoryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VcCategoryItemBinding>inflate(inflater, R.layout.vc_category_item, root, attachToRoot, bindingComponent);
    }
    public static VcCategoryItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VcCategoryItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vc_category_item, null, false), bindingComponent);
    }
    public static VcCategoryItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not this layout's marker by throwing a RuntimeException that
     * names the tag found.
     */
    public static VcCategoryItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/vc_category_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcCategoryItemBinding(bindingComponent, view);
    }
}
