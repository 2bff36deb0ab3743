/*
 * Binds a Business record and a BDLocation onto the views of a business list item. The constructor
 * finds the inflated views by binding index. Each setter records which input changed in a
 * dirty-bit mask and requests a rebind. executeBindings later reads and clears that mask under a
 * lock and pushes only the affected values into the views. Bit 0x1 marks the location, 0x2 the
 * business and 0x4 a full refresh. The distance text depends on both inputs, while every other
 * bound view depends only on the business.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;

public class PublicBusinessListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of two views that have no bound expressions to slots 9 and 10 of the bindings
     * array. They are found by id instead of by tag, so the constructor does not clear their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a3, 9);
        sViewsWithIds.put(R.id.a2, 10);
    }
    // views
    private final android.widget.ImageView imageView;
    public final com.idlestar.ratingstar.RatingStarView RatingStarView;
    public final com.zhy.autolayout.AutoLinearLayout a2;
    private final android.widget.TextView areaView;
    private final android.widget.TextView distanceView;
    public final com.zhy.autolayout.AutoLinearLayout a3;
    private final com.zhy.autolayout.AutoLinearLayout itemLayout;
    private final android.widget.TextView ratingView;
    private final android.widget.TextView realynumsView;
    private final android.widget.TextView remarksView;
    public final android.widget.TextView a1;
    // variables
    private com.baidu.location.BDLocation mBDLocation;
    private com.zenlenix.internetunion.public_func.entity.Business mBus;

    // all bits set in the initial state
    private long mDirtyFlags = -1l;

    public PublicBusinessListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indexes 0 to 10. Indexes 0 to 8 come from the tagged views in the
        // layout, and 9 and 10 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.RatingStarView = (com.idlestar.ratingstar.RatingStarView) bindings[5];
        // Each view located by its binding tag has that tag cleared once mapped, which leaves the
        // tag free for other use.
        this.RatingStarView.setTag(null);
        this.areaView = (android.widget.TextView) bindings[4];
        this.areaView.setTag(null);
        this.a2 = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
        this.distanceView = (android.widget.TextView) bindings[3];
        this.distanceView.setTag(null);
        this.a3 = (com.zhy.autolayout.AutoLinearLayout) bindings[9];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.itemLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.ratingView = (android.widget.TextView) bindings[6];
        this.ratingView.setTag(null);
        this.realynumsView = (android.widget.TextView) bindings[7];
        this.realynumsView.setTag(null);
        this.remarksView = (android.widget.TextView) bindings[8];
        this.remarksView.setTag(null);
        this.a1 = (android.widget.TextView) bindings[2];
        this.a1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 overlaps both the 0x6 and 0x7 masks (0x4 & 0x6 =
                // 0x4), so every view block runs on the next pass.
                mDirtyFlags = 0x4l;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 5 match the ids passed to notifyPropertyChanged in the setters. Any other id
        // returns false so the caller can tell the variable does not belong to this layout.
        switch(variableId) {
            case 3 :
                setBDLocation((com.baidu.location.BDLocation) variable);
                break;
            case 5 :
                setBus((com.zenlenix.internetunion.public_func.entity.Business) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x1. With a mask of 0x1, the check 0x1 & 0x6 is 0, so only the distance text
     * (0x1 & 0x7) is recomputed and the business views are left alone.
     */
    public void setBDLocation(com.baidu.location.BDLocation BDLocation) {
        this.mBDLocation = BDLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.baidu.location.BDLocation getBDLocation() {
        return mBDLocation;
    }
    /**
     * Bit 0x2 falls inside both the 0x6 and 0x7 masks, so a new business refreshes every bound
     * view, including the distance.
     */
    public void setBus(com.zenlenix.internetunion.public_func.entity.Business Bus) {
        this.mBus = Bus;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.zenlenix.internetunion.public_func.entity.Business getBus() {
        return mBus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changing fields inside an already set Business or
        // BDLocation does not trigger a rebind, so the setter must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it in one locked step. A setter that runs
            // while this pass executes then sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double busLatitude = null;
        java.lang.Double busLongitude = null;
        java.lang.String realynumsViewGetResourcesGetStringMAPBUSREATINGBusRealynums = null;
        // The variables are read once into locals, so a concurrent setter cannot mix old and new
        // values within one pass.
        com.zenlenix.internetunion.public_func.entity.Business bus = mBus;
        java.lang.String ratingViewGetResourcesGetStringBusinessListRatingBusGoodstars = null;
        // These defaults remain when bus is null: the rating star becomes 0 and the strings stay
        // null.
        float busGoodstars = 0f;
        java.lang.String busRemarks = null;
        java.lang.String busRealynums = null;
        java.lang.String busTitle = null;
        java.lang.String busImage = null;
        com.baidu.location.BDLocation bDLocation = mBDLocation;
        java.lang.String distanceBy2Point = null;
        java.lang.String busAreaName = null;
        java.lang.String DataBindingLogicalProcessSpitJointPicAddrBusImage = null;
        com.zenlenix.internetunion.entity.Area Bus_area = null;

        // Any dirty bit recomputes the distance. With a null bus, null latitude and longitude are
        // still passed to getDistanceBy2Point together with the location.
        if ((dirtyFlags & 0x7l) != 0) {

                if (bus != null) {
                    // read Bus.latitude
                    busLatitude = bus.latitude;
                    // read Bus.longitude
                    busLongitude = bus.longitude;
                }

                // read DataBindingLogicalProcess.getDistanceBy2Point(Bus.latitude, Bus.longitude, BDLocation)
                distanceBy2Point = DataBindingLogicalProcess.getDistanceBy2Point(busLatitude, busLongitude, bDLocation);

            // Only the business bit or a full refresh reaches this block, because a location
            // change alone cannot alter these values.
            if ((dirtyFlags & 0x6l) != 0) {

                    // When bus is null, the resource strings below are still formatted, using the
                    // null or zero defaults as arguments.
                    if (bus != null) {
                        // read Bus.realynums
                        busRealynums = bus.realynums;
                        // read Bus.image
                        busImage = bus.image;
                        // read Bus.area
                        Bus_area = bus.area;
                        // read Bus.title
                        busTitle = bus.title;
                        // read Bus.goodstars
                        busGoodstars = bus.goodstars;
                        // read Bus.remarks
                        busRemarks = bus.remarks;
                    }


                    // read @string/MAP_BUS_REATING
                    realynumsViewGetResourcesGetStringMAPBUSREATINGBusRealynums = realynumsView.getResources().getString(R.string.MAP_BUS_REATING, busRealynums);
                    // read DataBindingLogicalProcess.SpitJointPicAddr(Bus.image)
                    DataBindingLogicalProcessSpitJointPicAddrBusImage = DataBindingLogicalProcess.SpitJointPicAddr(busImage);
                    // read @string/BusinessListRating(Bus.goodstars)
                    ratingViewGetResourcesGetStringBusinessListRatingBusGoodstars = ratingView.getResources().getString(R.string.BusinessListRating, busGoodstars);
                    // read Bus.area.name
                    if (Bus_area != null) { busAreaName = Bus_area.name; }
            }
        }

        // Applies the values computed in the 0x6 block above, so the two masks must stay in step
        // or stale locals would be written.
        if ((dirtyFlags & 0x6l) != 0) {
                this.RatingStarView.setRating(busGoodstars);
                TextViewBindingAdapter.setText(this.a1, busTitle);
                // The raw image field is passed through SpitJointPicAddr before loading, so the
                // loader gets the processed value and not bus.image itself.
                ImageBindingAdapter.loadImage(this.imageView, DataBindingLogicalProcessSpitJointPicAddrBusImage);
                TextViewBindingAdapter.setText(this.areaView, busAreaName);
                TextViewBindingAdapter.setText(this.ratingView, ratingViewGetResourcesGetStringBusinessListRatingBusGoodstars);
                TextViewBindingAdapter.setText(this.realynumsView, realynumsViewGetResourcesGetStringMAPBUSREATINGBusRealynums);
                TextViewBindingAdapter.setText(this.remarksView, busRemarks);
        }
        // The distance view is the only one refreshed when just the location bit is set.
        if ((dirtyFlags & 0x7l) != 0) {
                TextViewBindingAdapter.setText(this.distanceView, distanceBy2Point);
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static PublicBusinessListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PublicBusinessListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type for it, attaching the
        // view to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<PublicBusinessListItemBinding>inflate(inflater, R.layout.public_business_list_item, root, attachToRoot, bindingComponent);
    }
    public static PublicBusinessListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PublicBusinessListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so LayoutInflater applies no parent
        // layout parameters to the root before it is bound.
        return bind(inflater.inflate(R.layout.public_business_list_item, null, false), bindingComponent);
    }
    public static PublicBusinessListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PublicBusinessListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root view carrying this layout's tag. A view from another layout, or one
        // with a null tag, fails the equals check and raises a RuntimeException that names the tag
        // it found.
        if (!"layout/public_business_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicBusinessListItemBinding(bindingComponent, view);
    }
}
