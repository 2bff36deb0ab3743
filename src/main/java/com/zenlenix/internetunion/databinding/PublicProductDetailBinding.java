/*
 * Connects the product detail layout to a Goods value and a picture count, pushing product fields
 * into its text, image, rating and visibility settings. The constructor looks up the layout's
 * views, clears the tags on bound ones and calls invalidateAll, so a first full pass is queued.
 * setProduct and setPicSize store their value, set their own bit in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits under a lock and updates only the
 * views that depend on what changed. The static inflate and bind methods create instances, and
 * bind rejects a root whose tag does not name this layout.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idlestar.ratingstar.RatingStarView;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.public_func.entity.Goods;
import com.zenlenix.internetunion.public_func.entity.Pictureurl;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhy.autolayout.AutoLinearLayout;

public class PublicProductDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 through 18 of the array built in the constructor; these views have
     * ids but take no bound values, so their tags are left alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.SkTopBar, 14);
        sViewsWithIds.put(R.id.SK_MMV, 15);
        sViewsWithIds.put(R.id.content_view, 16);
        sViewsWithIds.put(R.id.PublicProductDetail_WriteComment, 17);
        sViewsWithIds.put(R.id.Tourism_Detail_LT, 18);
    }
    // views
    public final TextView ProductDetailMore;
    public final NineGridImageView ProductDetailNGIV;
    /**
     * Root of the layout in slot 0; it receives no values, but its tag is cleared like the other
     * bound views.
     */
    private final AutoLinearLayout mboundView0;
    private final ImageView mboundView1;
    public final TextView ProductDetailPrice;
    private final TextView mboundView13;
    private final LinearLayout mboundView10;
    public final TextView tv1;
    public final TextView PublicProductDetailWriteComment;
    public final MyMultipleView SKMMV;
    private final TextView mboundView4;
    public final SkTopBar SkTopBar;
    public final AutoLinearLayout TourismDetailLT;
    public final AutoLinearLayout contentView;
    private final RatingStarView mboundView6;
    private final TextView mboundView7;
    private final AutoLinearLayout mboundView8;
    private final TextView mboundView9;
    public final TextView tv2;
    // variables
    private Goods mProduct;
    /**
     * Boxed so it may be null; executeBindings unboxes null as 0, which keeps the more link
     * hidden.
     */
    private Integer mPicSize;

    public PublicProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 19 slots: 0 to 13 from the layout's binding tags and 14 to 18 from sViewsWithIds.
        // Each cast below must match the view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ProductDetailMore = (android.widget.TextView) bindings[12];
        // Each bound view's binding tag is cleared once the view is held in a field.
        this.ProductDetailMore.setTag(null);
        this.ProductDetailNGIV = (com.jaeger.ninegridimageview.NineGridImageView) bindings[11];
        this.ProductDetailNGIV.setTag(null);
        this.ProductDetailPrice = (android.widget.TextView) bindings[5];
        this.ProductDetailPrice.setTag(null);
        this.PublicProductDetailWriteComment = (android.widget.TextView) bindings[17];
        this.SKMMV = (com.zenlenix.skeleton.view.MyMultipleView) bindings[15];
        this.SkTopBar = (com.zenlenix.internetunion.custom.SkTopBar) bindings[14];
        this.TourismDetailLT = (com.zhy.autolayout.AutoLinearLayout) bindings[18];
        this.contentView = (com.zhy.autolayout.AutoLinearLayout) bindings[16];
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.idlestar.ratingstar.RatingStarView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.zhy.autolayout.AutoLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv1 = (android.widget.TextView) bindings[2];
        this.tv1.setTag(null);
        this.tv2 = (android.widget.TextView) bindings[3];
        this.tv2.setTag(null);
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 alone, so the first pass
        // fills every view.
        invalidateAll();
    }

    /**
     * Bit 0x1 means the product changed, 0x2 the picture size and 0x4 a full refresh; 0x4 falls
     * inside both test masks of executeBindings, 0x5 for product views and 0x6 for the more link.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change still waits for executeBindings, which resets the flags to
            // zero.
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
            case 24 :
                setPicSize((java.lang.Integer) variable);
                break;
            case 27 :
                setProduct((com.zenlenix.internetunion.public_func.entity.Goods) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the product, sets bit 0x1 so only product-driven views refresh, notifies observers of
     * property 27 and asks for a rebind. Null is accepted, and its fields are then read as null or
     * zero.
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
    /**
     * Same sequence as setProduct, using bit 0x2 and property 24; only the more link depends on
     * this value.
     */
    public void setPicSize(Integer PicSize) {
        this.mPicSize = PicSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public Integer getPicSize() {
        return mPicSize;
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
        boolean priceSpanIsNull = false;
        String productImage = null;
        int goodinfoGoneVisibility = 0;
        String productEndtime = null;
        Pictureurl productPictureurl = null;
        String productPictureurlUrl = null;
        String commentText = null;
        // Both variables are read into locals once, so the whole pass works on one value even if a
        // setter runs meanwhile.
        Goods product = mProduct;
        Long productRatingnums = null;
        String productImageUrl = null;
        Object priceText = null;
        String productGoodname = null;
        String productGoodinfo = null;
        String ratingText = null;
        int goodinfoVisibleVisibility = 0;
        int pictureurlVisibleVisibility = 0;
        Integer picSize = mPicSize;
        SpannableString priceSpan = null;
        int moreVisibility = 0;
        float productGoodstars = 0f;
        String productGoodspriceDiscount = null;
        int pictureurlGoneVisibility = 0;
        String endtimeText = null;
        String productGoodsprice = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With no product every field stays null or zero: the ratings count unboxes to 0
                // and the star value becomes the string 0.0. The formatting calls below still run.
                if (product != null) {
                    // read product.image
                    productImage = product.image;
                    // read product.endtime
                    productEndtime = product.endtime;
                    // read product.pictureurl
                    productPictureurl = product.pictureurl;
                    // read product.ratingnums
                    productRatingnums = product.ratingnums;
                    // read product.goodname
                    productGoodname = product.goodname;
                    // read product.goodinfo
                    productGoodinfo = product.goodinfo;
                    // read product.goodstars
                    productGoodstars = product.goodstars;
                    // read product.goodspriceDiscount
                    productGoodspriceDiscount = product.goodspriceDiscount;
                    // read product.goodsprice
                    productGoodsprice = product.goodsprice;
                }

                // read SpitJointPicAddr(product.image)
                productImageUrl = DataBindingLogicalProcess.SpitJointPicAddr(productImage);
                // read parseLong2String(product.endtime)
                String endtimeString = DataBindingLogicalProcess.parseLong2String(productEndtime);
                // read DynamicUtil.safeUnbox(product.ratingnums)
                long ratingnumsValue = DynamicUtil.safeUnbox(productRatingnums);
                // read getResultFromPicVal(product.goodinfo)
                boolean goodinfoResult = DataBindingLogicalProcess.getResultFromPicVal(productGoodinfo);
                // read String.valueOf(product.goodstars)
                String goodstarsString = String.valueOf(productGoodstars);
                // Formats the goods price into the BusinessPrice string resource; each lookup here
                // goes through a view's own resources.
                String priceString = ProductDetailPrice.getResources().getString(R.string.BusinessPrice, productGoodsprice);

            if ((dirtyFlags & 0x5L) != 0) {
                if (goodinfoResult) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    }
            }

                if (productPictureurl != null) {
                    productPictureurlUrl = productPictureurl.url;
                }
                // The ending time passes through parseLong2String before it is placed into the
                // BusinessProductEndTime string.
                endtimeText = tv2.getResources().getString(R.string.BusinessProductEndTime, endtimeString);
                String ratingnumsString = String.valueOf(ratingnumsValue);
                // The goods info check picks one of two views. When getResultFromPicVal is true,
                // mboundView8 shows and the plain text mboundView9 hides; when it is false, the
                // reverse happens.
                goodinfoGoneVisibility = ((goodinfoResult) ? (View.GONE) : (View.VISIBLE));
                goodinfoVisibleVisibility = ((goodinfoResult) ? (View.VISIBLE) : (View.GONE));
                // The star value goes in as text, for example 4.5f becomes 4.5 inside
                // BusinessProductRating.
                ratingText = mboundView7.getResources().getString(R.string.BusinessProductRating, goodstarsString);
                priceSpan = DataBindingLogicalProcess.addSpanInclusiveExclusive(priceString);
                // read getResultFromPicVal(pictureurl.url)
                boolean pictureurlResult = DataBindingLogicalProcess.getResultFromPicVal(productPictureurlUrl);

            if ((dirtyFlags & 0x5L) != 0) {
                if (pictureurlResult) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
            }

                // The ratings count becomes text, for example a count of 12 becomes 12 inside
                // BusinessComment.
                commentText = mboundView13.getResources().getString(R.string.BusinessComment, ratingnumsString);
                priceSpanIsNull = priceSpan == null;
                // Same pairing for pictures: a true result shows mboundView10 and hides the
                // NineGridImageView, and a false result does the reverse.
                pictureurlVisibleVisibility = ((pictureurlResult) ? (View.VISIBLE) : (View.GONE));
                pictureurlGoneVisibility = ((pictureurlResult) ? (View.GONE) : (View.VISIBLE));

            if ((dirtyFlags & 0x5L) != 0) {
                if (priceSpanIsNull) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // the "more" link is shown only for more than nine pictures
                boolean picSizeOverNine = DynamicUtil.safeUnbox(picSize) > 9;

            if ((dirtyFlags & 0x6L) != 0) {
                if (picSizeOverNine) {
                        dirtyFlags |= 0x1000L;
                    }
                else {
                        dirtyFlags |= 0x800L;
                    }
            }

                // Example: a size of 12 gives VISIBLE, while 9 or a null size, which unboxes to 0,
                // gives GONE.
                moreVisibility = ((picSizeOverNine) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A null span falls back to the Num_Zero string resource in place of the formatted
                // price.
                priceText = ((priceSpanIsNull) ? (ProductDetailPrice.getResources().getString(R.string.Num_Zero)) : (priceSpan));
        }
        // Only the more link is touched when just the picture size changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ProductDetailMore.setVisibility(moreVisibility);
        }
        // Applies every product-driven value; the text adapter, image loader and rating setter run
        // even when their values are null or zero.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ProductDetailNGIV.setVisibility(pictureurlGoneVisibility);
            TextViewBindingAdapter.setText(this.ProductDetailPrice, (CharSequence) priceText);
            // The main image URL comes from SpitJointPicAddr applied to the product's image field.
            ImageBindingAdapter.loadImage(this.mboundView1, productImageUrl);
            this.mboundView10.setVisibility(pictureurlVisibleVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, commentText);
            TextViewBindingAdapter.setText(this.mboundView4, productGoodspriceDiscount);
            this.mboundView6.setRating(productGoodstars);
            TextViewBindingAdapter.setText(this.mboundView7, ratingText);
            this.mboundView8.setVisibility(goodinfoVisibleVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, productGoodinfo);
            this.mboundView9.setVisibility(goodinfoGoneVisibility);
            TextViewBindingAdapter.setText(this.tv1, productGoodname);
            TextViewBindingAdapter.setText(this.tv2, endtimeText);
        }
    }

    /**
     * Overloads without a component use the default one from DataBindingUtil.
     */
    public static PublicProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout and create the binding; the cast expects that layout
     * to map to this class.
     */
    public static PublicProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (PublicProductDetailBinding) DataBindingUtil.inflate(inflater, R.layout.public_product_detail, root,
                attachToRoot, bindingComponent);
    }

    public static PublicProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then passes the root through bind's tag
     * check.
     */
    public static PublicProductDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.public_product_detail, null, false), bindingComponent);
    }

    public static PublicProductDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged layout/public_product_detail_0; a null or other tag throws a
     * RuntimeException whose message carries the tag.
     */
    public static PublicProductDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/public_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicProductDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
