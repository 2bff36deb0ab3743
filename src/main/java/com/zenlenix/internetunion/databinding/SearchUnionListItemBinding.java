/*
 * Binds one Office to a list row and shows its name in a single text view. Setting the Office
 * through setUnion, or calling invalidateAll, marks a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits and writes the text. The inflate and bind
 * factories create the row from search_union_list_item and check the layout tag before wiring
 * views.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.Office;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchUnionListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES =
            null;
    /**
     * Null tables mean no included layouts are collected, and no views bound only by id.
     */
    private static final SparseIntArray VIEWS_WITH_IDS =
            null;
    // views
    private final AutoLinearLayout mRootLayout;
    private final TextView mUnionNameView;
    // variables
    private Office mUnion;

    /**
     * Dirty bits: 0x1 is a new Office and 0x2 a full refresh. The -1 start value never survives
     * the constructor, which calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SearchUnionListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 2 tagged views, the root at index 0 and the name view at index 1, before their
        // tags are reset to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
        this.mRootLayout = (AutoLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mUnionNameView = (TextView) bindings[1];
        this.mUnionNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 30 maps to the Office; other ids return false and leave the binding
            // untouched.
            case 30:
                setUnion((Office) variable);
                return true;
        }
        return false;
    }

    public void setUnion(Office Union) {
        this.mUnion = Union;
        synchronized (this) {
            // OR'd under the lock so a pending full refresh (2) is kept; the result, 3, still
            // passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public Office getUnion() {
        return mUnion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen together under the lock, so a setUnion racing with
            // this bind marks the flags again and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String unionName = null;
        com.zenlenix.internetunion.entity.Office union = mUnion;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null Office the name stays null and is written to the view as such.
            if (union != null) {
                // read union.name
                unionName = union.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mUnionNameView, unionName);
        }
    }

    public static SearchUnionListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchUnionListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchUnionListItemBinding>inflate(inflater, R.layout.search_union_list_item, root, attachToRoot, bindingComponent);
    }

    public static SearchUnionListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchUnionListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the row is not attached; bind then checks the tag and builds the
        // binding.
        return bind(inflater.inflate(R.layout.search_union_list_item, null, false), bindingComponent);
    }

    public static SearchUnionListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchUnionListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/search_union_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchUnionListItemBinding(bindingComponent, view);
    }
}
