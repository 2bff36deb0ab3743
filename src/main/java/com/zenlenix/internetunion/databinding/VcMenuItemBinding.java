/*
 * Shows one MenuEnt as an icon, a title and a count badge, and redraws when the menu object itself
 * reports a change. setMenu registers a listener on the new menu in observed slot 0, stores it,
 * sets bit 0x1 and requests a rebind. A later notifyChange on that menu arrives through
 * onFieldChange and onChangeMenu, which set the same bit. executeBindings takes and clears the
 * bits under the lock, derives the badge text and visibility from mBadgeNum, and updates all three
 * views.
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
import com.zenlenix.internetunion.index_func.entity.MenuEnt;

/**
 * Binds one MenuEnt to a vc_menu_item cell: the icon from its drawable id, the title, and a badge
 * with mBadgeNum that is shown only when the number is above 0.
 */
public class VcMenuItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private MenuEnt mMenu;

    /**
     * Bit 0x1 marks a new or changed menu and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public VcMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: MenuEnt is a BaseObservable, registered in setMenu.
        super(bindingComponent, root, 1);
        // Four slots, indexed 0 to 3, all located through binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass fills the icon, title and
        // badge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; both bits share the 0x3 mask.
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
     * Only id 18, the menu, is accepted. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 18 :
                // The cast makes any non-MenuEnt, non-null argument throw ClassCastException.
                setMenu((MenuEnt) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMenu(MenuEnt Menu) {
        // updateRegistration drops the listener on the previous menu and attaches one to the new
        // one, so changes to an old menu no longer redraw this cell; a null menu only removes the
        // listener.
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 18, then defers the view update to executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public MenuEnt getMenu() {
        return mMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one passed to updateRegistration in setMenu; since that is the only slot,
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((MenuEnt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMenu(MenuEnt Menu, int fieldId) {
        // notifyChange() on the menu arrives as field id 0 (_all).
        switch (fieldId) {
            // Only a whole-object change redraws; a notifyPropertyChanged with a specific field id
            // returns false and leaves the cell unchanged. Returning true lets the base class
            // schedule the rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a menu change during the pass sets a new bit and causes
            // another pass.
            mDirtyFlags = 0;
        }
        MenuEnt menu = mMenu;
        int menuPicUrl = 0;
        java.lang.String menuTitle = null;
        int menuBadgeNum = 0;
        java.lang.String menuBadgeNumText = null;
        // With a null menu, menuBadgeNum stays 0, so the badge text is "0" and hidden, the picture
        // id is 0 and the title is null.
        int menuBadgeNumVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (menu != null) {
                    // read menu.mPicUrl
                    menuPicUrl = menu.mPicUrl;
                    // read menu.mTitle
                    menuTitle = menu.mTitle;
                    // read menu.mBadgeNum
                    menuBadgeNum = menu.mBadgeNum;
                }
                // read String.valueOf(menu.mBadgeNum)
                menuBadgeNumText = java.lang.String.valueOf(menuBadgeNum);
                // read menu.mBadgeNum > 0 ? View.VISIBLE : View.GONE
                menuBadgeNumVisibility = ((menuBadgeNum > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // mPicUrl is an int, passed to loadImage3 just as ItemEnt's iLogo is.
            ImageBindingAdapter.loadImage3(this.mboundView1, menuPicUrl);
            TextViewBindingAdapter.setText(this.mboundView2, menuTitle);
            TextViewBindingAdapter.setText(this.mboundView3, menuBadgeNumText);
            // Visibility is set on every pass, so a badge that drops from 3 to 0 is hidden again,
            // not left showing.
            this.mboundView3.setVisibility(menuBadgeNumVisibility);
        }
    }

    public static VcMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VcMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VcMenuItemBinding>inflate(inflater, R.layout.vc_menu_item, root, attachToRoot, bindingComponent);
    }
    public static VcMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VcMenuItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then binds through the tag check.
        return bind(inflater.inflate(R.layout.vc_menu_item, null, false), bindingComponent);
    }
    public static VcMenuItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VcMenuItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null root tag, gets a RuntimeException
        // naming the tag found.
        if (!"layout/vc_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcMenuItemBinding(bindingComponent, view);
    }
}
