/*
 * Binds a Business and a ProductPag to the views of the public_tourism_detail layout through
 * Android data binding. The constructor pulls every view out of the inflated hierarchy by slot,
 * then calls invalidateAll so that the first pass writes all views. setProduct and setBus store
 * their object, set a dirty bit and request a rebind. The framework later calls executeBindings,
 * which takes and clears the bits under the lock and rewrites only the views fed by the changed
 * variable. The static inflate and bind methods create instances, and bind checks the root tag
 * first.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.internetunion.public_func.entity.ProductPag;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zenlenix.skeleton.view.MyMultipleChildView;
import com.zenlenix.skeleton.view.MyMultipleView;

public class PublicTourismDetailBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve from include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view resource ids to slots 13 to 20 of the bindings array. Slots 0 to 12 are filled
     * from views that carry binding expressions, which are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.SkTopBar, 13);
        sViewsWithIds.put(R.id.SK_MMV, 14);
        sViewsWithIds.put(R.id.content_view, 15);
        sViewsWithIds.put(R.id.Tourism_Detail_LT2, 16);
        sViewsWithIds.put(R.id.Tourism_Detail_Call, 17);
        sViewsWithIds.put(R.id.Tourism_Detail_Service_RV, 18);
        sViewsWithIds.put(R.id.Tourism_Detail_MMCV, 19);
        sViewsWithIds.put(R.id.content_child_view, 20);
    }

    // views
    public final com.zhy.autolayout.AutoLinearLayout contentChildView;
    public final com.zhy.autolayout.AutoLinearLayout contentView;
    public final ImageView TourismDetailCall;
    public final com.zhy.autolayout.AutoLinearLayout TourismDetailLT2;
    public final com.zenlenix.skeleton.view.MyMultipleChildView TourismDetailMMCV;
    public final TextView TourismDetailMore;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView TourismDetailProductRV;
    public final android.support.v7.widget.RecyclerView TourismDetailServiceRV;
    public final com.zenlenix.skeleton.view.MyMultipleView SKMMV;
    // variables
    private Business mBus;
    /**
     * Last value passed to setProduct; it may be null, in which case the product count read in
     * executeBindings stays null.
     */
    private ProductPag mProduct;

    public final com.zenlenix.internetunion.custom.SkTopBar SkTopBar;
    private final LinearLayout discountLayout;
    private final TextView discountView;
    private final TextView goodstarsView;
    private final TextView remarksLabelView;
    private final TextView remarksView;
    private final TextView productCountView;
    private final TextView productCountLabelView;
    public final TextView pointAddr;
    public final TextView tv1;
    public final TextView tv2;

    /**
     * Bit 0x1 marks a changed product, 0x2 a changed bus and 0x4 a full rebind. The field starts
     * at -1, but the constructor's invalidateAll replaces it with 0x4 before any pass reads it.
     */
    private long mDirtyFlags = -1;

    public PublicTourismDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 21 slots from the root: tagged views by their binding index, and id-only views
        // through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.contentChildView = (com.zhy.autolayout.AutoLinearLayout) bindings[20];
        this.contentView = (com.zhy.autolayout.AutoLinearLayout) bindings[15];
        this.SKMMV = (MyMultipleView) bindings[14];
        this.SkTopBar = (SkTopBar) bindings[13];
        this.TourismDetailCall = (ImageView) bindings[17];
        this.TourismDetailLT2 = (com.zhy.autolayout.AutoLinearLayout) bindings[16];
        this.TourismDetailMMCV = (MyMultipleChildView) bindings[19];
        this.TourismDetailMore = (TextView) bindings[10];
        // Clears the binding tag that mapBindings used to locate this view; the same is done for
        // each view found by tag.
        this.TourismDetailMore.setTag(null);
        this.TourismDetailProductRV = (RecyclerView) bindings[8];
        this.TourismDetailProductRV.setTag(null);
        this.TourismDetailServiceRV = (RecyclerView) bindings[18];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountLayout = (LinearLayout) bindings[11];
        this.discountLayout.setTag(null);
        this.discountView = (TextView) bindings[12];
        this.discountView.setTag(null);
        this.goodstarsView = (TextView) bindings[3];
        this.goodstarsView.setTag(null);
        this.remarksLabelView = (TextView) bindings[5];
        this.remarksLabelView.setTag(null);
        this.remarksView = (TextView) bindings[6];
        this.remarksView.setTag(null);
        this.productCountView = (TextView) bindings[7];
        this.productCountView.setTag(null);
        this.productCountLabelView = (TextView) bindings[9];
        this.productCountLabelView.setTag(null);
        this.pointAddr = (TextView) bindings[4];
        this.pointAddr.setTag(null);
        this.tv1 = (TextView) bindings[1];
        this.tv1.setTag(null);
        this.tv2 = (TextView) bindings[2];
        this.tv2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes both the product views and
        // the bus views, even if neither setter has been called; with null variables they get the
        // null-case values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x4 alone matches both the 0x5 and 0x6 masks in executeBindings,
            // so every bound view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 27 and 5 are the same ids that the setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller that the variable was not taken. A value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 27:
                setProduct((ProductPag) variable);
                break;
            case 5:
                setBus((Business) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the product, marks bit 0x1 so that only the product-driven views are rewritten,
     * notifies property 27, then schedules a rebind. Several calls before the rebind runs fold
     * into one pass.
     */
    public void setProduct(ProductPag Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public ProductPag getProduct() {
        return mProduct;
    }

    /**
     * Same flow as setProduct, with bit 0x2 and property 5, so only the bus-driven views are
     * rewritten.
     */
    public void setBus(Business Bus) {
        this.mBus = Bus;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public Business getBus() {
        return mBus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so that a setter running during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String busBusinessHoursEnd = null;
        java.lang.String busAddress = null;
        java.lang.String busDiscountInfo = null;
        java.lang.String productCount = null;
        int TourismDetailMoreVISIBLEGONE = 0;
        java.lang.String busTitle = null;
        boolean resultFromCount = false;
        int TourismDetailProductRVGONEVISIBLE = 0;
        float busGoodstars = 0.0F;
        boolean resultFromListCount = false;
        int productCountLabelViewVISIBLEGONE = 0;
        int remarksViewGONEVISIBLE = 0;
        int discountLayoutVISIBLEGONE = 0;
        java.lang.String productCountText = null;
        // The variables are read once into locals, so the whole pass works from one object even if
        // a setter replaces the field meanwhile.
        Business bus = mBus;
        int discountViewGONEVISIBLE = 0;
        java.lang.String busBusinessHoursBegin = null;
        java.lang.String busRemarks = null;
        java.lang.String productCountInt = null;
        boolean resultFromPicVal = false;
        java.lang.String defaultTimeEnd = null;
        java.lang.String defaultTimeBegin = null;
        ProductPag product = mProduct;
        java.lang.String goodstarsHead = null;
        java.lang.String goodstarsText = null;
        java.lang.String openTimeText = null;
        boolean remarksEmpty = false;
        int remarksLabelViewVISIBLEGONE = 0;
        // The product part runs on bit 0x1 or the full-rebind bit 0x4. With a null product, the
        // count stays null and all three helper results are computed from null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (product != null) {
                // read product.count
                productCount = product.count;
            }


            // read DataBindingLogicalProcess.getResultFromListCount(product.count)
            resultFromListCount = DataBindingLogicalProcess.getResultFromListCount(productCount);
            // read DataBindingLogicalProcess.getResultFromCount(product.count)
            resultFromCount = DataBindingLogicalProcess.getResultFromCount(productCount);
            // read DataBindingLogicalProcess.parseStringWithInteger(product.count)
            productCountInt = DataBindingLogicalProcess.parseStringWithInteger(productCount);
            if ((dirtyFlags & 0x5L) != 0) {
                if (resultFromListCount) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (resultFromCount) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read DataBindingLogicalProcess.getResultFromListCount(product.count) ? VISIBLE : GONE
            productCountLabelViewVISIBLEGONE = resultFromListCount ? View.VISIBLE : View.GONE;
            // read DataBindingLogicalProcess.getResultFromListCount(product.count) ? GONE : VISIBLE
            TourismDetailProductRVGONEVISIBLE = resultFromListCount ? View.GONE : View.VISIBLE;
            // read DataBindingLogicalProcess.getResultFromCount(product.count) ? VISIBLE : GONE
            TourismDetailMoreVISIBLEGONE = resultFromCount ? View.VISIBLE : View.GONE;
            // read context.getString(R.string.BusinessProductCount, DataBindingLogicalProcess.parseStringWithInteger(product.count))
            productCountText = productCountView.getResources().getString(R.string.BusinessProductCount, productCountInt);
        }
        // The bus part runs on bit 0x2 or 0x4. With a null bus every string stays null and
        // goodstars stays 0.0F, so the rating text becomes the TrainMarkHead string, then "0.0",
        // then the TrainMarkFoot string.
        if ((dirtyFlags & 0x6L) != 0) {


            if (bus != null) {
                // read bus.businessHoursEnd
                busBusinessHoursEnd = bus.businessHoursEnd;
                // read bus.address
                busAddress = bus.address;
                // read bus.discountInfo
                busDiscountInfo = bus.discountInfo;
                // read bus.title
                busTitle = bus.title;
                // read bus.businessHoursBegin
                busBusinessHoursBegin = bus.businessHoursBegin;
                // read bus.goodstars
                busGoodstars = bus.goodstars;
                // read bus.remarks
                busRemarks = bus.remarks;
            }


            // read DataBindingLogicalProcess.getDefaultTimeStr(bus.businessHoursEnd)
            defaultTimeEnd = DataBindingLogicalProcess.getDefaultTimeStr(busBusinessHoursEnd);
            // read DataBindingLogicalProcess.getResultFromPicVal(bus.discountInfo)
            resultFromPicVal = DataBindingLogicalProcess.getResultFromPicVal(busDiscountInfo);
            // read DataBindingLogicalProcess.getDefaultTimeStr(bus.businessHoursBegin)
            defaultTimeBegin = DataBindingLogicalProcess.getDefaultTimeStr(busBusinessHoursBegin);
            // read context.getString(R.string.TrainMarkHead) + bus.goodstars
            goodstarsHead = goodstarsView.getResources().getString(R.string.TrainMarkHead) + busGoodstars;
            // read TextUtils.isEmpty(bus.remarks)
            remarksEmpty = TextUtils.isEmpty(busRemarks);
            if ((dirtyFlags & 0x6L) != 0) {
                if (resultFromPicVal) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (remarksEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
            }

            // read DataBindingLogicalProcess.getResultFromPicVal(bus.discountInfo) ? VISIBLE : GONE
            discountLayoutVISIBLEGONE = resultFromPicVal ? View.VISIBLE : View.GONE;
            // read DataBindingLogicalProcess.getResultFromPicVal(bus.discountInfo) ? GONE : VISIBLE
            discountViewGONEVISIBLE = resultFromPicVal ? View.GONE : View.VISIBLE;
            // read context.getString(R.string.BusinessOpenTime, DataBindingLogicalProcess.getDefaultTimeStr(bus.businessHoursBegin), DataBindingLogicalProcess.getDefaultTimeStr(bus.businessHoursEnd))
            openTimeText = tv2.getResources().getString(R.string.BusinessOpenTime, defaultTimeBegin, defaultTimeEnd);
            // read context.getString(R.string.TrainMarkHead) + bus.goodstars + context.getString(R.string.TrainMarkFoot)
            goodstarsText = goodstarsHead + goodstarsView.getResources().getString(R.string.TrainMarkFoot);
            // read TextUtils.isEmpty(bus.remarks) ? VISIBLE : GONE
            remarksLabelViewVISIBLEGONE = remarksEmpty ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(bus.remarks) ? GONE : VISIBLE
            remarksViewGONEVISIBLE = remarksEmpty ? View.GONE : View.VISIBLE;
        }
        // Product views are written only on bit 0x1 or 0x4, so setBus alone leaves them untouched.
        // When getResultFromListCount is true, the count label shows and the product list is GONE;
        // when it is false, the list shows and the label is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            this.TourismDetailMore.setVisibility(TourismDetailMoreVISIBLEGONE);
            this.TourismDetailProductRV.setVisibility(TourismDetailProductRVGONEVISIBLE);
            // The text is the BusinessProductCount format string filled with the result of
            // parseStringWithInteger.
            TextViewBindingAdapter.setText(this.productCountView, productCountText);
            this.productCountLabelView.setVisibility(productCountLabelViewVISIBLEGONE);
        }
        // Bus views are written only on bit 0x2 or 0x4. For remarks that are null or "",
        // TextUtils.isEmpty is true, so remarksLabelView shows and remarksView is GONE; a
        // non-empty remark flips both.
        if ((dirtyFlags & 0x6L) != 0) {

            // When getResultFromPicVal is true, discountLayout shows and discountView is hidden;
            // when it is false, the reverse happens. discountView receives the raw discountInfo
            // text in both cases.
            this.discountLayout.setVisibility(discountLayoutVISIBLEGONE);
            TextViewBindingAdapter.setText(this.discountView, busDiscountInfo);
            this.discountView.setVisibility(discountViewGONEVISIBLE);
            // Example: goodstars 4.5F gives the TrainMarkHead string, then "4.5", then the
            // TrainMarkFoot string, through Java's float-to-string conversion.
            TextViewBindingAdapter.setText(this.goodstarsView, goodstarsText);
            this.remarksLabelView.setVisibility(remarksLabelViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.remarksView, busRemarks);
            this.remarksView.setVisibility(remarksViewGONEVISIBLE);
            TextViewBindingAdapter.setText(this.pointAddr, busAddress);
            TextViewBindingAdapter.setText(this.tv1, busTitle);
            // tv2 shows the BusinessOpenTime format string filled with getDefaultTimeStr of the
            // begin hours first, then the end hours.
            TextViewBindingAdapter.setText(this.tv2, openTimeText);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static PublicTourismDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns its binding; when attachToRoot
        // is true, the new view is added to root.
        return (PublicTourismDetailBinding) DataBindingUtil.inflate(inflater, R.layout.public_tourism_detail, root, attachToRoot, bindingComponent);
    }

    public static PublicTourismDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then relies on bind
        // to check the root tag.
        return bind(inflater.inflate(R.layout.public_tourism_detail, null, false), bindingComponent);
    }

    public static PublicTourismDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. A view from another layout, or one
        // without the tag, throws before any view lookup.
        if (!"layout/public_tourism_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTourismDetailBinding(bindingComponent, view);
    }
}
