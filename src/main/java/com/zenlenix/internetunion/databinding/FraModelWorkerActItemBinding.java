/*
 * Binds one Article to the fra_model_worker_act_item layout by passing the article's image value
 * through DataBindingLogicalProcess.SpitJointPicAddr and then into the ImageView at slot 1.
 * setArticle marks bit 0x1 and invalidateAll sets bit 0x2, and either one requests a rebind.
 * executeBindings takes the flags, clears them under the lock, and updates the image only when one
 * of those two bits was set.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class FraModelWorkerActItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private Article mArticle;
    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll in the
     * constructor replaces the value with 2.
     */
    private long mDirtyFlags = -1;
    private final AutoLinearLayout mboundView0;
    private final ImageView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FraModelWorkerActItemBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Only two slots are needed, the root at 0 and the image at 1, and no id table is used
        // because both views are bound ones.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, FraModelWorkerActItemBinding.sIncludes, FraModelWorkerActItemBinding.sViewsWithIds);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, so the image adapter runs once even before any article is set;
        // it then receives SpitJointPicAddr's result for null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 matches the id that setArticle reports. Unknown ids return false and leave the
            // article unchanged.
            case 2: {
                this.setArticle((Article) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setArticle(@Nullable final Article Article) {
        this.mArticle = Article;
        synchronized (this) {
            // The OR keeps an earlier full-refresh bit; flags of 2 become 3, and 3 & 0x3 still
            // triggers an update.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Article getArticle() {
        return this.mArticle;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The read and reset happen together under the lock, so an article set during this
            // pass sets new bits for the next pass instead of being cleared unseen.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String articleImageJavaLangStringSpitJointPicAddrArticleImage = null;
        String mArticleImage = null;
        final Article mArticle = this.mArticle;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null article leaves the image value null, and it is still passed through
            // SpitJointPicAddr.
            if (mArticle != null) {
                mArticleImage = mArticle.image;
            }
            articleImageJavaLangStringSpitJointPicAddrArticleImage = DataBindingLogicalProcess.SpitJointPicAddr(mArticleImage);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageBindingAdapter.loadImage3(this.mboundView1, articleImageJavaLangStringSpitJointPicAddrArticleImage);
        }
    }

    @NonNull
    public static FraModelWorkerActItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FraModelWorkerActItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraModelWorkerActItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FraModelWorkerActItemBinding) DataBindingUtil.inflate(inflater, R.layout.fra_model_worker_act_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FraModelWorkerActItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return FraModelWorkerActItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraModelWorkerActItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fra_model_worker_act_item, null, false), bindingComponent);
    }

    @NonNull
    public static FraModelWorkerActItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraModelWorkerActItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not layout/fra_model_worker_act_item_0 by throwing a
        // RuntimeException that names the tag it found.
        if (!"layout/fra_model_worker_act_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FraModelWorkerActItemBinding(bindingComponent, view);
    }
}
