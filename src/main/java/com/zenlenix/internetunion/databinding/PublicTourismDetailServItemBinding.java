/*
 * Shows one Integer value in a circular image view. setServ and invalidateAll set a dirty bit
 * under the lock and request a rebind. executeBindings then clears the bits, unboxes the value and
 * passes the int to ImageBindingAdapter.loadImage3. The static inflate overloads create instances
 * from the serv item layout, and bind rejects a root that lacks the expected tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PublicTourismDetailServItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CircleImageView servImageView;
    private final AutoLinearLayout rootLayout;
    // variables
    private Integer mServ;

    // runtime
    // bit 0x1: serv changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1;

    /**
     * mapBindings returns two slots, the root at 0 and the image view at 1, both found by binding
     * tag. The final invalidateAll schedules the first bind even if setServ is never called.
     */
    public PublicTourismDetailServItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.servImageView = (CircleImageView) bindings[1];
        this.servImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            case 28 :
                setServ((java.lang.Integer) variable);
                break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null value is stored as is; it only becomes 0 when executeBindings unboxes it.
     */
    public void setServ(Integer Serv) {
        this.mServ = Serv;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public Integer getServ() {
        return mServ;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Serv = mServ;
        int ServServUNBOX = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setServ(null) yields 0 and setServ(5) yields 5, and that int is what
                // loadImage3 receives.
                ServServUNBOX = DynamicUtil.safeUnbox(Serv);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage3(this.servImageView, ServServUNBOX);
        }
    }

    public static PublicTourismDetailServItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismDetailServItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PublicTourismDetailServItemBinding) DataBindingUtil.inflate(inflater, R.layout.public_tourism_detail_serv_item, root, attachToRoot, bindingComponent);
    }

    public static PublicTourismDetailServItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismDetailServItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.public_tourism_detail_serv_item, null, false), bindingComponent);
    }

    public static PublicTourismDetailServItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag "layout/public_tourism_detail_serv_item_0". Otherwise a
     * RuntimeException is thrown that names the tag found.
     */
    public static PublicTourismDetailServItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/public_tourism_detail_serv_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTourismDetailServItemBinding(bindingComponent, view);
    }
}
