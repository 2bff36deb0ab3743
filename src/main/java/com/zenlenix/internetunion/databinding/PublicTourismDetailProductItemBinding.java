/*
 * Binds one Goods record onto a product row: a picture, a name, an info line, a rating count and
 * two price texts. setProduct and invalidateAll record a dirty bit under the instance lock and ask
 * the framework for a rebind. executeBindings later takes and clears those bits, builds every
 * display string from the current product and writes all six views in one pass. The static inflate
 * overloads either hand the layout to DataBindingUtil or inflate it themselves and pass the root
 * to bind, which rejects a view that lacks the expected layout tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.public_func.entity.Goods;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoFrameLayout;

public class PublicTourismDetailProductItemBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds every bound view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView productImageView;
    private final TextView nameView;
    private final TextView infoView;
    private final TextView countView;
    private final TextView discountPriceView;
    private final TextView priceView;
    private final AutoFrameLayout rootLayout;
    // variables
    private Goods mProduct;

    // runtime
    // bit 0x1: product changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree and returns seven slots, indexed by each view's binding
     * tag, with the root in slot 0. Clearing each tag afterwards and calling setRootTag tie the
     * root back to this binding. The closing invalidateAll schedules the first full bind, so the
     * views are filled, from a null product, even if setProduct is never called.
     */
    public PublicTourismDetailProductItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImageView = (ImageView) bindings[1];
        this.productImageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.infoView = (TextView) bindings[3];
        this.infoView.setTag(null);
        this.countView = (TextView) bindings[4];
        this.countView.setTag(null);
        this.discountPriceView = (TextView) bindings[5];
        this.discountPriceView.setTag(null);
        this.priceView = (TextView) bindings[6];
        this.priceView.setTag(null);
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
            case 27 :
                setProduct((com.zenlenix.internetunion.public_func.entity.Goods) variable);
                break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The product is stored first, then bit 0x1 is set, and then property listeners are told
     * through notifyPropertyChanged. requestRebind only schedules executeBindings, so several
     * setter calls before the next frame produce one pass.
     */
    public void setProduct(Goods Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public Goods getProduct() {
        return mProduct;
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
        java.lang.String ProductImageAddr = null;
        boolean ProductPriceIsNull3 = false;
        java.lang.Long ProductRatingnums = null;
        com.zenlenix.internetunion.public_func.entity.Goods Product = mProduct;
        java.lang.String ProductImageAdd50Pix = null;
        java.lang.String ProductGoodname = null;
        SpannableString ProductSpannablePrice1 = null;
        java.lang.String ProductTingNums = null;
        java.lang.String ProductGoodinfo = null;
        java.lang.String ProductGoodspriceDiscount = null;
        java.lang.String ProductPrice = null;
        java.lang.String ProductPriceStrRid2 = null;
        java.lang.String ProductDiscountPriceStrRid4 = null;
        java.lang.CharSequence ProductPriceText = null;

        // There is only one variable, so either bit (0x1 set, 0x2 invalidate) recomputes every
        // value; when no bit is set nothing is read and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every source field stays null, and DynamicUtil.safeUnbox
                // turns the null rating count into 0, so the count text is built from "0".
                if (Product != null) {
                    ProductImageAddr = Product.image;
                    ProductRatingnums = Product.ratingnums;
                    ProductGoodname = Product.goodname;
                    ProductGoodinfo = Product.goodinfo;
                    ProductGoodspriceDiscount = Product.goodspriceDiscount;
                    ProductPrice = Product.goodsprice;
                }
                ProductImageAdd50Pix = DataBindingLogicalProcess.SpitJointPicAddr(ProductImageAddr);
                long ProductRatingnumsValue = DynamicUtil.safeUnbox(ProductRatingnums);
                ProductGoodname = DataBindingLogicalProcess.TextIndentation(1, ProductGoodname);
                // Both prices use the same BusinessPrice format string. The discounted text goes
                // straight to discountPriceView, while the regular one is first passed through
                // addSpanInclusiveExclusive.
                ProductDiscountPriceStrRid4 = discountPriceView.getResources().getString(R.string.BusinessPrice, ProductGoodspriceDiscount);
                ProductPriceStrRid2 = priceView.getResources().getString(R.string.BusinessPrice, ProductPrice);
                // Example: a ratingnums of 12 unboxes to 12L and becomes the string "12", which is
                // then formatted into the BusinessProductNum resource for countView.
                String ProductTingNumsStr = String.valueOf(ProductRatingnumsValue);
                ProductSpannablePrice1 = DataBindingLogicalProcess.addSpanInclusiveExclusive(ProductPriceStrRid2);
                ProductTingNums = countView.getResources().getString(R.string.BusinessProductNum, ProductTingNumsStr);
                ProductPriceIsNull3 = ProductSpannablePrice1 == null;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (ProductPriceIsNull3) {
                            dirtyFlags |= 0x8L;
                    } else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // fall back to the zero text when no price span could be built
                if (ProductPriceIsNull3) {
                    ProductPriceText = priceView.getResources().getString(R.string.Num_Zero);
                }
                else {
                    ProductPriceText = ProductSpannablePrice1;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten on each pass, so a recycled row never keeps text or an image
            // address from an earlier product.
            ImageBindingAdapter.loadImage(this.productImageView, ProductImageAdd50Pix);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ProductGoodname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, ProductGoodinfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, ProductTingNums);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountPriceView, ProductDiscountPriceStrRid4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, ProductPriceText);
        }
    }

    /**
     * Overloads without a component argument pass DataBindingUtil's default component.
     */
    public static PublicTourismDetailProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismDetailProductItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PublicTourismDetailProductItemBinding) DataBindingUtil.inflate(inflater, R.layout.public_tourism_detail_product_item, root, attachToRoot, bindingComponent);
    }

    public static PublicTourismDetailProductItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; bind then
     * checks the root's tag.
     */
    public static PublicTourismDetailProductItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.public_tourism_detail_product_item, null, false), bindingComponent);
    }

    public static PublicTourismDetailProductItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag "layout/public_tourism_detail_product_item_0". Any other view,
     * including the root of a different layout, throws a RuntimeException that names the tag it
     * found.
     */
    public static PublicTourismDetailProductItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/public_tourism_detail_product_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTourismDetailProductItemBinding(bindingComponent, view);
    }
}
