/*
 * Binds a single picture URL into the image view of a list item layout. setPicUrl stores the
 * string, sets dirty bit 0x1 and asks for a rebind. The constructor's invalidateAll sets 0x2, so a
 * first pass runs even before any URL is set. executeBindings clears the bits under a lock and
 * hands the URL to ImageBindingAdapter.loadImage when either bit is set, and the static inflate
 * and bind methods build instances after checking the root's layout tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zhy.autolayout.AutoLinearLayout;

public class PublicProductPicListItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; both views come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final AutoLinearLayout mboundView0;
    private final ImageView mboundView1;
    // variables
    private java.lang.String picUrl;

    public PublicProductPicListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root layout and 1 the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask of executeBindings, so a full refresh reloads the
                // image.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 25 :
                setPicUrl((java.lang.String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null URL is stored as is and passed to loadImage on the next pass.
     */
    public void setPicUrl(java.lang.String PicUrl) {
        this.picUrl = PicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public java.lang.String getPicUrl() {
        return picUrl;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a URL set during the pass mark fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the pass uses one value.
        java.lang.String picUrl = this.picUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, picUrl);
        }
    }

    public static PublicProductPicListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PublicProductPicListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (PublicProductPicListItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.public_product_pic_list_item, root, attachToRoot, bindingComponent);
    }

    public static PublicProductPicListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PublicProductPicListItemBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.public_product_pic_list_item, null, false), bindingComponent);
    }

    public static PublicProductPicListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root whose tag is not layout/public_product_pic_list_item_0, including a null tag, throws
     * RuntimeException.
     */
    public static PublicProductPicListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/public_product_pic_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicProductPicListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
