/*
 * Keeps one PicMenuEnt, an image view, a title view and a dirty bitmask in step. setPic or
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the mask under
 * the lock, then loads the picture and sets the title. The constructor finds the three views once
 * and schedules the first bind. inflate and bind create instances, and bind checks the layout tag.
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
import com.zenlenix.internetunion.index_func.entity.PicMenuEnt;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;

/**
 * Binds one PicMenuEnt to a fra_pic_menu_item cell: the picture, loaded from the server address
 * built from pic.picUrl, and the title under it.
 */
public class FraPicMenuItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private PicMenuEnt mPic;

    /**
     * Bit 0x1 marks a new entry and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FraPicMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the layout's 3 tagged views into an array, with index 0 as the
        // root.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The lookup tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Schedules the first bind; with no entry the image gets a null address and the title null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing because 0x2 alone forces both views to refresh; this also
            // replaces the starting value of -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 23, the picture entry, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 23 :
                // A non-null object that is not a PicMenuEnt, passed with id 23, throws
                // ClassCastException.
                setPic((PicMenuEnt) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        // False tells the caller this layout has no variable with that id.
        return variableSet;
    }

    public void setPic(PicMenuEnt Pic) {
        // The field is set before the flag, so the bind that follows reads the new entry.
        this.mPic = Pic;
        synchronized(this) {
            // OR keeps any full invalidation that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the pic variable changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public PicMenuEnt getPic() {
        return mPic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the entry is observed; after editing its fields, call setPic again or
        // invalidateAll to refresh the cell.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a set made during binding
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PicMenuEnt pic = mPic;
        java.lang.String picPicUrl = null;
        java.lang.String picTitle = null;
        java.lang.String picPicUrlSpitJointPicAddr = null;

        // Either bit (0x3 is 0x1 plus 0x2) triggers a recompute; with a null entry both fields
        // stay null, and SpitJointPicAddr is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pic != null) {
                    // read pic.picUrl
                    picPicUrl = pic.picUrl;
                    // read pic.title
                    picTitle = pic.title;
                }
                // read DataBindingLogicalProcess.SpitJointPicAddr(pic.picUrl)
                picPicUrlSpitJointPicAddr = DataBindingLogicalProcess.SpitJointPicAddr(picPicUrl);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The address from SpitJointPicAddr is loaded fitted inside the view, so the whole
            // picture stays visible.
            ImageBindingAdapter.loadImage2Inside(this.mboundView1, picPicUrlSpitJointPicAddr);
            TextViewBindingAdapter.setText(this.mboundView2, picTitle);
        }
    }

    public static FraPicMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FraPicMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FraPicMenuItemBinding>inflate(inflater, R.layout.fra_pic_menu_item, root, attachToRoot, bindingComponent);
    }
    public static FraPicMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FraPicMenuItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the XML root's layout parameters are ignored; for cells inside a grid or
        // list, use the ViewGroup overloads so they are kept.
        return bind(inflater.inflate(R.layout.fra_pic_menu_item, null, false), bindingComponent);
    }
    public static FraPicMenuItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FraPicMenuItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views from any other layout, and views with no tag, by throwing RuntimeException
        // with the tag found.
        if (!"layout/fra_pic_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call wraps the view in a new binding.
        return new FraPicMenuItemBinding(bindingComponent, view);
    }
}
