/*
 * Binds a Business record and a BDLocation to the detail views of the fra_map_business layout. It
 * also exposes the map, top bar, scroll layouts and button as public fields for the hosting code
 * to drive directly. setBus and setBDLocation each set their own dirty bit. executeBindings then
 * recomputes only what the changed inputs feed: the distance text needs both the business
 * coordinates and the location, while title, photo, remarks, area, rating, realynums text, phone
 * and address need only the business. The static inflate and bind methods create instances and
 * check the root tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import com.baidu.location.BDLocation;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;

public class FraMapBusinessBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 11 to 22 carry ids but no binding expressions. This table tells mapBindings which slot
     * each id fills, and the constructor leaves the tags of these views untouched.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.SkTopBar, 11);
        sViewsWithIds.put(R.id.Map_View, 12);
        sViewsWithIds.put(R.id.Baidu_Map, 13);
        sViewsWithIds.put(R.id.Baidu_Pos, 14);
        sViewsWithIds.put(R.id.scroll_down_layout, 15);
        sViewsWithIds.put(R.id.content_scroll_layout, 16);
        sViewsWithIds.put(R.id.a11, 17);
        sViewsWithIds.put(R.id.Map_Bus_Detail_Windows, 18);
        sViewsWithIds.put(R.id.a3, 19);
        sViewsWithIds.put(R.id.a2, 20);
        sViewsWithIds.put(R.id.a12, 21);
        sViewsWithIds.put(R.id.Map_Bus_Detail_Enter, 22);
    }
    // views
    public final com.baidu.mapapi.map.TextureMapView BaiduMap;
    public final de.hdodenhof.circleimageview.CircleImageView BaiduPos;
    public final android.widget.Button MapBusDetailEnter;
    public final com.zhy.autolayout.AutoLinearLayout MapBusDetailWindows;
    public final com.zhy.autolayout.AutoRelativeLayout MapView;
    public final com.zenlenix.internetunion.custom.SkTopBar SkTopBar;
    /**
     * a1 is the only public view that executeBindings writes; it shows the business title. Every
     * other public view gets no bound value in this class.
     */
    public final android.widget.TextView a1;
    public final com.zhy.autolayout.AutoLinearLayout a11;
    public final com.zhy.autolayout.AutoLinearLayout a12;
    public final com.zhy.autolayout.AutoLinearLayout a2;
    public final com.zhy.autolayout.AutoLinearLayout a3;
    public final com.zenlenix.skeleton.view.mapScroll.ContentScrollView contentScrollLayout;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    private final android.widget.ImageView photoView;
    private final android.widget.TextView remarksView;
    private final android.widget.TextView distanceView;
    private final android.widget.TextView areaNameView;
    private final com.idlestar.ratingstar.RatingStarView ratingView;
    private final android.widget.TextView ratingTextView;
    private final android.widget.TextView realynumsView;
    private final android.widget.TextView phoneView;
    private final android.widget.TextView addressView;
    public final com.zenlenix.skeleton.view.mapScroll.ScrollLayout scrollDownLayout;
    // variables
    private BDLocation mBDLocation;
    /**
     * With the location in mBDLocation, this is one of the two inputs. The business feeds every
     * bound view, while the location feeds only the distance text.
     */
    private Business mBus;

    public FraMapBusinessBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // There are 23 slots: slots 0 to 10 come from binding tags and slots 11 to 22 come from
        // the id table above, so each slot is filled exactly once.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.BaiduMap = (com.baidu.mapapi.map.TextureMapView) bindings[13];
        this.BaiduPos = (de.hdodenhof.circleimageview.CircleImageView) bindings[14];
        this.MapBusDetailEnter = (android.widget.Button) bindings[22];
        this.MapBusDetailWindows = (com.zhy.autolayout.AutoLinearLayout) bindings[18];
        this.MapView = (com.zhy.autolayout.AutoRelativeLayout) bindings[12];
        this.SkTopBar = (com.zenlenix.internetunion.custom.SkTopBar) bindings[11];
        this.a1 = (android.widget.TextView) bindings[2];
        this.a1.setTag(null);
        this.a11 = (com.zhy.autolayout.AutoLinearLayout) bindings[17];
        this.a12 = (com.zhy.autolayout.AutoLinearLayout) bindings[21];
        this.a2 = (com.zhy.autolayout.AutoLinearLayout) bindings[20];
        this.a3 = (com.zhy.autolayout.AutoLinearLayout) bindings[19];
        this.contentScrollLayout = (com.zenlenix.skeleton.view.mapScroll.ContentScrollView) bindings[16];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (android.widget.ImageView) bindings[1];
        this.photoView.setTag(null);
        this.remarksView = (android.widget.TextView) bindings[10];
        this.remarksView.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[3];
        this.distanceView.setTag(null);
        this.areaNameView = (android.widget.TextView) bindings[4];
        this.areaNameView.setTag(null);
        this.ratingView = (com.idlestar.ratingstar.RatingStarView) bindings[5];
        this.ratingView.setTag(null);
        this.ratingTextView = (android.widget.TextView) bindings[6];
        this.ratingTextView.setTag(null);
        this.realynumsView = (android.widget.TextView) bindings[7];
        this.realynumsView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[8];
        this.phoneView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[9];
        this.addressView.setTag(null);
        this.scrollDownLayout = (com.zenlenix.skeleton.view.mapScroll.ScrollLayout) bindings[15];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both the 0x6 and the 0x7 masks, so
                // every bound view is rewritten.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            // Id 3 is the location and id 5 is the business; any other id returns false. A value
            // of the wrong type makes the cast throw ClassCastException.
            case 3 :
                setBDLocation((BDLocation) variable);
                break;
            case 5 :
                setBus((Business) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 marks only the location as changed. The next pass redoes the distance and leaves the
     * business views alone.
     */
    public void setBDLocation(BDLocation BDLocation) {
        this.mBDLocation = BDLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public BDLocation getBDLocation() {
        return mBDLocation;
    }
    /**
     * Bit 0x2 is inside both masks, so a new business refreshes the distance as well as every
     * other bound view.
     */
    public void setBus(Business Bus) {
        this.mBus = Bus;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter call made during this pass from
            // being lost, because that call sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double busLatitude = null;
        java.lang.String busRealynums = null;
        java.lang.String busAreaName = null;
        java.lang.String busImage = null;
        java.lang.String ratingTextRatingStarViewRating = null;
        java.lang.Double busLongitude = null;
        java.lang.String busAddress = null;
        Area busArea = null;
        BDLocation BDLocation = mBDLocation;
        java.lang.String busTitle = null;
        java.lang.String busPhone = null;
        java.lang.String distanceGetDistanceBy2Point = null;
        // Stays 0.0 when the business is null, so the rating view is then set to zero.
        float busGoodstars = 0.0f;
        Business bus = mBus;
        java.lang.String realynumsMapBusReating = null;
        java.lang.String busRemarks = null;
        java.lang.String imageSpitJointPicAddr = null;

        // For example, after only setBDLocation the copied flags are 0x1. Since 0x1 & 0x7 is
        // nonzero, the distance is recomputed. Since 0x1 & 0x6 is zero, the business fields below
        // are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                // The coordinates are read again on every distance pass, even when only the
                // location changed. With a null business, both coordinates reach
                // getDistanceBy2Point as null.
                if (bus != null) {
                    // read bus.latitude
                    busLatitude = bus.latitude;
                    // read bus.longitude
                    busLongitude = bus.longitude;
                }

                // read DataBindingLogicalProcess.getDistanceBy2Point(bus.latitude, bus.longitude, BDLocation)
                distanceGetDistanceBy2Point = DataBindingLogicalProcess.getDistanceBy2Point(busLatitude, busLongitude, BDLocation);

            // Business fields are read only when the business changed or on a full refresh.
            // realynums and goodstars are formatted into the MAP_BUS_REATING and
            // BusinessListRating strings, and image passes through SpitJointPicAddr before it is
            // loaded.
            if ((dirtyFlags & 0x6L) != 0) {
                if (bus != null) {
                    // read bus.realynums
                    busRealynums = bus.realynums;
                    // read bus.image
                    busImage = bus.image;
                    // read bus.address
                    busAddress = bus.address;
                    // read bus.area
                    busArea = bus.area;
                    // read bus.title
                    busTitle = bus.title;
                    // read bus.phone
                    busPhone = bus.phone;
                    // read bus.goodstars
                    busGoodstars = bus.goodstars;
                    // read bus.remarks
                    busRemarks = bus.remarks;
                }

                // read realynumsView.getResources().getString(R.string.MAP_BUS_REATING, bus.realynums)
                realynumsMapBusReating = realynumsView.getResources().getString(R.string.MAP_BUS_REATING, busRealynums);
                // read DataBindingLogicalProcess.SpitJointPicAddr(bus.image)
                imageSpitJointPicAddr = DataBindingLogicalProcess.SpitJointPicAddr(busImage);
                // read ratingTextView.getResources().getString(R.string.BusinessListRating, bus.goodstars)
                ratingTextRatingStarViewRating = ratingTextView.getResources().getString(R.string.BusinessListRating, busGoodstars);
                // The area is nullable on its own, so a business with no area leaves the area name
                // view empty.
                if (busArea != null) {
                    // read bus.area.name
                    busAreaName = busArea.name;
                }
            }
        }
        // With a null business, the title, remarks, area, phone and address views are cleared. The
        // photo loader receives whatever SpitJointPicAddr returns for a null image.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.a1, busTitle);
            ImageBindingAdapter.loadImage(this.photoView, imageSpitJointPicAddr);
            TextViewBindingAdapter.setText(this.remarksView, busRemarks);
            TextViewBindingAdapter.setText(this.areaNameView, busAreaName);
            // The star view takes the raw goodstars value, and the text next to it shows the
            // formatted BusinessListRating string.
            this.ratingView.setRating(busGoodstars);
            TextViewBindingAdapter.setText(this.ratingTextView, ratingTextRatingStarViewRating);
            TextViewBindingAdapter.setText(this.realynumsView, realynumsMapBusReating);
            TextViewBindingAdapter.setText(this.phoneView, busPhone);
            TextViewBindingAdapter.setText(this.addressView, busAddress);
        }
        // The distance is kept separate from the block above because it also depends on the
        // location, so it runs under the wider 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.distanceView, distanceGetDistanceBy2Point);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component. The parent supplies layout params, and attachToRoot
     * decides whether the new view is added to that parent.
     */
    public static FraMapBusinessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FraMapBusinessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FraMapBusinessBinding)android.databinding.DataBindingUtil.<FraMapBusinessBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.fra_map_business, root, attachToRoot, bindingComponent);
    }
    public static FraMapBusinessBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the same tag check applies.
     */
    public static FraMapBusinessBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.fra_map_business, null, false), bindingComponent);
    }
    public static FraMapBusinessBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FraMapBusinessBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that the layout processor wrote. Any other tag, including
        // null, throws RuntimeException before any view is looked up.
        if (!"layout/fra_map_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FraMapBusinessBinding(bindingComponent, view);
    }
}
