/*
 * Shows the name of one Area in a list row through a single text view. setArea stores the value,
 * sets a dirty bit and asks for a rebind. executeBindings later takes the bits under the lock,
 * clears them and writes the name. Bit 0x1 marks a new Area and bit 0x2 a full invalidation, and
 * either one triggers the refresh. The static inflate and bind methods build an instance from the
 * search_area_list_item layout.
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
import com.zenlenix.internetunion.entity.Area;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchAreaListItemBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings looks for no included layouts and no id-only views,
     * just the tagged ones.
     */
    private static final IncludedLayouts INCLUDES =
            null;
    private static final SparseIntArray VIEWS_WITH_IDS =
            null;
    // views
    private final AutoLinearLayout mRootLayout;
    private final TextView mAreaNameView;
    // variables
    private Area mArea;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    public SearchAreaListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 2 views found by their tags: index 0 is the root layout and index 1 the name
        // view, and each tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);
        this.mRootLayout = (AutoLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mAreaNameView = (TextView) bindings[1];
        this.mAreaNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR'd: a full refresh covers any pending Area change, and 2 alone
            // passes the 0x3 mask.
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
            // Id 1 is the Area; any other id returns false, and a value of the wrong type throws
            // ClassCastException.
            case 1:
                setArea((Area) variable);
                return true;
        }
        return false;
    }

    public void setArea(Area Area) {
        this.mArea = Area;
        synchronized (this) {
            // This is the same lock that executeBindings uses to take and clear the bits, so a
            // change made mid-bind is kept. Example: a pending 2 plus this bit gives 3, and 3 &
            // 0x3 is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public Area getArea() {
        return mArea;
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
            // The bits are cleared before mArea is read, so a setArea landing after this point
            // sets them again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String areaName = null;
        com.zenlenix.internetunion.entity.Area area = mArea;

        if ((dirtyFlags & 0x3L) != 0) {


            if (area != null) {
                // read area.name
                areaName = area.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAreaNameView, areaName);
        }
    }

    public static SearchAreaListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchAreaListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchAreaListItemBinding>inflate(inflater, R.layout.search_area_list_item, root, attachToRoot, bindingComponent);
    }

    public static SearchAreaListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchAreaListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.search_area_list_item, null, false), bindingComponent);
    }

    public static SearchAreaListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchAreaListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check stops the constructor from casting views of some other layout; a view with
        // a null tag also fails and throws.
        if (!"layout/search_area_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchAreaListItemBinding(bindingComponent, view);
    }
}
