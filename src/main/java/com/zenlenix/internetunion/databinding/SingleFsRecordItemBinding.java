/*
 * Fills one fellowship record row from a FellowShipEnt: an avatar image, the other party's name,
 * and a time line built from a resource prefix and fTime. Changes arrive through setFellowShip
 * (bit 0x1) or invalidateAll (bit 0x2), and each is followed by a rebind request. executeBindings
 * takes and clears the bits under the lock, reads the three fields when the entry is not null, and
 * writes all three views. The static factories build the row from single_fs_record_item after
 * checking the layout tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.single_func.entity.FellowShipEnt;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SingleFsRecordItemBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES =
            null;
    private static final SparseIntArray VIEWS_WITH_IDS =
            null;
    // views
    public final CircleImageView LegalMessagePlanHead;
    private final AutoLinearLayout mRootLayout;
    private final AppCompatTextView mNameView;
    private final AppCompatTextView mTimeView;
    // variables
    private FellowShipEnt mFellowShip;

    /**
     * Holds the pending change bits; the -1 start value is overwritten with 2 by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public SingleFsRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 4 tagged views: root 0, avatar 1, name 2 and time 3. Each tag is reset to null
        // afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.LegalMessagePlanHead = (CircleImageView) bindings[1];
        this.LegalMessagePlanHead.setTag(null);
        this.mRootLayout = (AutoLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameView = (AppCompatTextView) bindings[2];
        this.mNameView.setTag(null);
        this.mTimeView = (AppCompatTextView) bindings[3];
        this.mTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 outright, since a full rebind already covers a pending entry change.
            mDirtyFlags = 2L;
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
        switch (variableId) {
            // Id 11 selects the FellowShipEnt; other ids return false, and a value of another type
            // throws on the cast.
            case 11:
                setFellowShip((FellowShipEnt) variable);
                return true;
        }
        return false;
    }

    public void setFellowShip(FellowShipEnt FellowShip) {
        this.mFellowShip = FellowShip;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so a change made while binding is
            // picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public FellowShipEnt getFellowShip() {
        return mFellowShip;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared in the same locked block as the read, so later changes mark the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        java.lang.String fellowShipFTime = null;
        java.lang.String fellowShipFYouHead = null;
        java.lang.String fellowShipFYouName = null;
        com.zenlenix.internetunion.single_func.entity.FellowShipEnt fellowShip = mFellowShip;
        java.lang.String timeText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null entry leaves the name and avatar null.
            if (fellowShip != null) {
                // read fellowShip.fTime
                fellowShipFTime = fellowShip.fTime;
                // read fellowShip.fYouName
                fellowShipFYouName = fellowShip.fYouName;
                // read fellowShip.fYouHead
                fellowShipFYouHead = fellowShip.fYouHead;
            }
            // The prefix comes from the FellowShipTime resource; a null entry or a null fTime
            // makes concatenation append the text null after it.
            timeText = mTimeView.getResources().getString(R.string.FellowShipTime) + fellowShipFTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string is passed to the app's loadImage as read, possibly null.
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadImage(this.LegalMessagePlanHead, fellowShipFYouHead);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, fellowShipFYouName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeView, timeText);
        }
    }

    public static SingleFsRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleFsRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SingleFsRecordItemBinding>inflate(inflater, R.layout.single_fs_record_item, root, attachToRoot, bindingComponent);
    }

    public static SingleFsRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SingleFsRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind against the layout tag.
        return bind(inflater.inflate(R.layout.single_fs_record_item, null, false), bindingComponent);
    }

    public static SingleFsRecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SingleFsRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws RuntimeException instead of building the binding.
        if (!"layout/single_fs_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleFsRecordItemBinding(bindingComponent, view);
    }
}
