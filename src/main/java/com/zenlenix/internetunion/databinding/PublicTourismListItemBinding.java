/*
 * Fills a business list row from one Business object: an image, a title, a star rating with its
 * text, an address and a top-area badge. Its visibility comes from parsing topareanum. It uses the
 * same flow as the other rows: setBus or invalidateAll marks dirty bits and requests a rebind, and
 * executeBindings clears them and rewrites every view. This row also exposes four of its views
 * publicly, and it finds itemLayout by view id through sViewsWithIds rather than by binding tag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.idlestar.ratingstar.RatingStarView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class PublicTourismListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block maps the view id R.id.a2 to slot 7, so mapBindings stores that view in
     * bindings[7], which becomes itemLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a2, 7);
    }
    // views
    public final RatingStarView RatingStarView;
    public final TextView titleView;
    public final AutoLinearLayout itemLayout;
    public final TextView addressView;
    private final AutoLinearLayout rootLayout;
    private final ImageView imageView;
    private final TextView ratingTextView;
    private final TextView topAreaView;
    // variables
    private Business mBus;

    // runtime
    // bit 0x1: bus changed, bit 0x2: invalidate all
    private long mDirtyFlags = -1;

    public PublicTourismListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eight slots: the tagged views fill 0 to 6 and the id-mapped view fills 7.
        // itemLayout's tag is not cleared because it was found by id, not by a binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.RatingStarView = (RatingStarView) bindings[3];
        this.RatingStarView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.itemLayout = (AutoLinearLayout) bindings[7];
        this.addressView = (TextView) bindings[5];
        this.addressView.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.ratingTextView = (TextView) bindings[4];
        this.ratingTextView.setTag(null);
        this.topAreaView = (TextView) bindings[6];
        this.topAreaView.setTag(null);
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
            case 5 :
                setBus((com.zenlenix.internetunion.public_func.entity.Business) variable);
                break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The business is stored, bit 0x1 is set under the lock, and listeners are notified; the views
     * change only when the scheduled executeBindings runs.
     */
    public void setBus(Business Bus) {
        this.mBus = Bus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float BusGoodstars = 0;
        java.lang.String BusTopareanum = null;
        java.lang.String BusImageAddr = null;
        java.lang.String BusImageAddrCount = null;
        java.lang.String BusAddress = null;
        java.lang.String BusAddressStr = null;
        java.lang.String BusTitle = null;
        java.lang.String BusGoodstarScoreStrRid3 = null;

        boolean BusTopareanumN11 = false;
        int BusTopareanumN1N10 = 0;
        com.zenlenix.internetunion.public_func.entity.Business Bus = mBus;
        java.lang.Integer BusTopareanum1 = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null Bus leaves goodstars at 0, so the stars and the rating text show 0, and
                // it leaves topareanum null, which hides the badge.
                if (Bus != null) {
                    BusTopareanum = Bus.topareanum;
                    BusImageAddr = Bus.image;
                    BusAddress = Bus.address;
                    BusTitle = Bus.title;
                    BusGoodstars = Bus.goodstars;
                }
                // topareanum is expected to be a decimal integer string. A null Bus, a null
                // topareanum or non-numeric text leaves it null, so the badge is hidden.
                try {
                    BusTopareanum1 = Integer.valueOf(BusTopareanum);
                } catch (NumberFormatException e) {
                    BusTopareanum1 = null;
                }
                // The address string and the goodstars float are formatted into the
                // PUB_BusinessAddr and BusinessListRating resources respectively.
                BusImageAddrCount = DataBindingLogicalProcess.SpitJointPicAddr(BusImageAddr);
                BusAddressStr = addressView.getResources().getString(R.string.PUB_BusinessAddr, BusAddress);
                BusGoodstarScoreStrRid3 = ratingTextView.getResources().getString(R.string.BusinessListRating, BusGoodstars);
                // safeUnbox turns a null parse result into 0. Examples: "1" parses to 1 and shows
                // the badge; "2" gives 2 and hides it; "x" gives null, then 0, and hides it.
                int BusTopareanum10 = DynamicUtil.safeUnbox(BusTopareanum1);
                BusTopareanumN11 = BusTopareanum10 == 1;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (BusTopareanumN11) {
                            dirtyFlags |= 0x8L;
                    } else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the top-area badge is only shown when topareanum is 1
                if (BusTopareanumN11) {
                    BusTopareanumN1N10 = View.VISIBLE;
                } else {
                    BusTopareanumN1N10 = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The stars get the raw goodstars float, while ratingTextView shows the same value
            // through the format string.
            this.RatingStarView.setRating(BusGoodstars);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, BusTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, BusAddressStr);
            ImageBindingAdapter.loadImage(this.imageView, BusImageAddrCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTextView, BusGoodstarScoreStrRid3);
            this.topAreaView.setVisibility(BusTopareanumN1N10);
        }
    }

    public static PublicTourismListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PublicTourismListItemBinding) DataBindingUtil.inflate(inflater, R.layout.public_tourism_list_item, root, attachToRoot, bindingComponent);
    }

    public static PublicTourismListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PublicTourismListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.public_tourism_list_item, null, false), bindingComponent);
    }

    public static PublicTourismListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag "layout/public_tourism_list_item_0". Otherwise a
     * RuntimeException is thrown that names the tag found.
     */
    public static PublicTourismListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/public_tourism_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTourismListItemBinding(bindingComponent, view);
    }
}
