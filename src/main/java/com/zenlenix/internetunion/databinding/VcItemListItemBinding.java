/*
 * Shows one ItemEnt as an icon and a title. setItem, or setVariable with id 13, stores the item,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits under the
 * lock, reads iLogo and iTitle, and pushes them to the image and text views. Every inflate and
 * bind overload reaches the constructor, which finds the three views and invalidates everything so
 * the first pass runs.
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
import com.zenlenix.internetunion.mine_func.entity.ItemEnt;

/**
 * Binds one ItemEnt to a vc_item_list_item row: the icon from its drawable id (iLogo) and its
 * title.
 */
public class VcItemListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private ItemEnt mItem;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public VcItemListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, indexed 0 to 2, all found by binding tags since no id table is given.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2 so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; both bits lie inside the 0x3 mask checked in
            // executeBindings.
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
     * Only id 13, the item, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 13 :
                // The cast makes any non-ItemEnt, non-null argument throw ClassCastException.
                setItem((ItemEnt) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ItemEnt Item) {
        // Only the flag update is synchronized; the item read in executeBindings is whatever is
        // stored when it runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // requestRebind defers the update, so several setItem calls before the next frame produce
        // one pass using the last item.
        super.requestRebind();
    }

    public ItemEnt getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ItemEnt is not registered (0 observed fields), so editing its fields after setItem shows
        // nothing until setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setItem arriving mid-pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        ItemEnt item = mItem;
        // With a null item, loadImage3 receives 0 as the drawable id and the title is set to null.
        int itemILogo = 0;
        java.lang.String itemITitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.iLogo
                    itemILogo = item.iLogo;
                    // read item.iTitle
                    itemITitle = item.iTitle;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // iLogo is an int, so it goes to loadImage3, whereas the business row passes a String
            // to loadImage.
            ImageBindingAdapter.loadImage3(this.mboundView1, itemILogo);
            TextViewBindingAdapter.setText(this.mboundView2, itemITitle);
        }
    }

    public static VcItemListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VcItemListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VcItemListItemBinding>inflate(inflater, R.layout.vc_item_list_item, root, attachToRoot, bindingComponent);
    }
    public static VcItemListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VcItemListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then binds through the tag check.
        return bind(inflater.inflate(R.layout.vc_item_list_item, null, false), bindingComponent);
    }
    public static VcItemListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VcItemListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null root tag, gets a RuntimeException
        // naming the tag found.
        if (!"layout/vc_item_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcItemListItemBinding(bindingComponent, view);
    }
}
