/*
 * Fills one list row's picture, name, address and phone from a single Business. setBus, or
 * setVariable with id 5, stores the business, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock and pushes the four values
 * to the views. Every static inflate and bind overload ends in the constructor. The constructor
 * finds the five views, clears their tags and invalidates everything, so the first pass always
 * runs.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;

/**
 * Binds one Business to a public_bus_list_item row: picture, name, address and phone.
 */
public class PublicBusListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private Business mBus;

    /**
     * Bit 0x1 marks a new business and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PublicBusListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns five slots, one per view indexed 0 to 4; with sViewsWithIds null,
        // every slot is found by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // The tag only served to locate the view in mapBindings, so it is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // The -1L from the initializer becomes 0x2, so the first executeBindings reads every field
        // even if setBus is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a full invalidation covers the single-variable bit, and
            // both bits fall inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setBus.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 5, the business, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setBus((Business) variable);
                break;
            default:
                // False tells the caller the id is not a variable of this layout; for example,
                // setVariable(13, item) changes nothing here.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBus(Business Bus) {
        // Only the flag update is under the lock, so executeBindings uses whichever business is
        // stored when it actually runs.
        this.mBus = Bus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 5 changed. requestRebind then schedules
        // executeBindings rather than binding at once, so several setter calls before the next
        // frame give one pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public Business getBus() {
        return mBus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The business is not observed (the constructor passes 0 observed fields), so no field
        // change ever reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBus arriving mid-pass sets a fresh bit
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Business bus = mBus;
        java.lang.String busImage = null;
        java.lang.String busTitle = null;
        java.lang.String busAddress = null;
        java.lang.String busPhone = null;
        java.lang.String busImageSpitJointPicAddr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null business all four values stay null: each text is set to null and
                // SpitJointPicAddr receives null as its argument.
                if (bus != null) {
                    // read bus.image
                    busImage = bus.image;
                    // read bus.title
                    busTitle = bus.title;
                    // read bus.address
                    busAddress = bus.address;
                    // read bus.phone
                    busPhone = bus.phone;
                }
                // read DataBindingLogicalProcess.SpitJointPicAddr(bus.image)
                busImageSpitJointPicAddr = DataBindingLogicalProcess.SpitJointPicAddr(busImage);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The picture is the result of SpitJointPicAddr(bus.image), not bus.image itself, and
            // it goes to the custom String-taking loadImage adapter.
            ImageBindingAdapter.loadImage(this.mboundView1, busImageSpitJointPicAddr);
            TextViewBindingAdapter.setText(this.mboundView2, busTitle);
            TextViewBindingAdapter.setText(this.mboundView3, busAddress);
            TextViewBindingAdapter.setText(this.mboundView4, busPhone);
        }
    }

    public static PublicBusListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PublicBusListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PublicBusListItemBinding>inflate(inflater, R.layout.public_bus_list_item, root, attachToRoot, bindingComponent);
    }
    public static PublicBusListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PublicBusListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.public_bus_list_item, null, false), bindingComponent);
    }
    public static PublicBusListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PublicBusListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose root tag differs, a null tag included, gets a RuntimeException naming the
        // tag found.
        if (!"layout/public_bus_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicBusListItemBinding(bindingComponent, view);
    }
}
