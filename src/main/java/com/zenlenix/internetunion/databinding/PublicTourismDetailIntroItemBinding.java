/*
 * Binds one String to the single ImageView of the public_tourism_detail_intro_item layout by
 * passing both to ImageBindingAdapter.loadBusinessIntro. setIntro stores the string, marks it
 * dirty and requests a rebind; executeBindings later clears the bits and makes the load call. The
 * constructor's invalidateAll makes that first pass run even if setIntro is never called.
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

public class PublicTourismDetailIntroItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is looked up by id; both slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final ImageView introImage;
    // variables
    private String mIntro;

    /**
     * Bit 0x1 marks a new intro and 0x2 a full rebind; the -1 starting value is replaced by 0x2 in
     * the constructor.
     */
    private long mDirtyFlags = -1;

    public PublicTourismDetailIntroItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root layout and 1 is the image.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.introImage = (ImageView) bindings[1];
        this.introImage.setTag(null);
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
            // Id 12 matches the one setIntro passes to notifyPropertyChanged; any other id returns
            // false, and a non-String value fails the cast.
            case 12:
                setIntro((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same string again still marks it dirty, so the image is loaded again on the next
     * pass.
     */
    public void setIntro(String Intro) {
        this.mIntro = Intro;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public String getIntro() {
        return mIntro;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setIntro call made during this pass
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String intro = mIntro;
        // Mask 0x3 covers a new intro or a full rebind. The load is called with whatever intro
        // holds, null included, so it also runs on the first pass before any setIntro.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadBusinessIntro(this.introImage, intro);
        }
    }

    public static PublicTourismDetailIntroItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismDetailIntroItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PublicTourismDetailIntroItemBinding) DataBindingUtil.inflate(inflater, R.layout.public_tourism_detail_intro_item, root, attachToRoot, bindingComponent);
    }

    public static PublicTourismDetailIntroItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismDetailIntroItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.public_tourism_detail_intro_item, null, false), bindingComponent);
    }

    public static PublicTourismDetailIntroItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismDetailIntroItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that names the tag it found.
        if (!"layout/public_tourism_detail_intro_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTourismDetailIntroItemBinding(bindingComponent, view);
    }
}
