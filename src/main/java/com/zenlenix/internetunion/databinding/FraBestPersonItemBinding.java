/*
 * Binds one list row showing a BestPerson: an image, a name and a date. setPerson stores the
 * person and schedules a rebind, and executeBindings reads the image path, name and date from it.
 * The image path is turned into a picture address by a helper before ImageBindingAdapter loads it.
 * The numeric date is turned into a string and then into display text. A null person still runs
 * the pass, so the image source and name are set to null and the date is built from 0.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.party_func.entity.BestPerson;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class FraBestPersonItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is exposed by id alone; all four mapped views carry expressions and stay private.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private BestPerson mPerson;
    /**
     * Bit 0x1 marks a new person and bit 0x2 a full refresh; the mask 0x3 in executeBindings
     * refreshes on either. The -1 start value is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final AutoLinearLayout rootLayout;
    private final ImageView imageView;
    private final TextView nameView;
    private final TextView dateView;

    public FraBestPersonItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 views are mapped: the root layout, the image, the name text and the date text, in
        // slots 0–3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        // Clears the tag that identified this bound view to mapBindings; each of the four views
        // gets the same treatment.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is cleared to its null-person state until setPerson
        // is called.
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
        // 22 is the person variable's id; any other id returns false, so the caller can tell this
        // row has no such variable.
        switch (variableId) {
            case 22:
                setPerson((BestPerson) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPerson(BestPerson Person) {
        this.mPerson = Person;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the new person before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public BestPerson getPerson() {
        return mPerson;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits made inside a BestPerson after it is set do not refresh
        // the row; setPerson has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setPerson call during the pass is
        // kept for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlenix.internetunion.party_func.entity.BestPerson person = mPerson;
        java.lang.String personImage = null;
        java.lang.String personGetGoodDate = null;
        long personGetGoodDate2 = 0;
        java.lang.String personName = null;
        java.lang.String PersonImageImageUtilSpitJointPicAddrPersonGetGoodDate = null;
        java.lang.String personGetGoodDateBoxUtilParseLong2DateStringStringValueOfPersonGetGoodDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without a person, the date stays 0 and the image and name stay null; the conversions
            // below still run on those values.
            if (person != null) {
                // read person.getGoodDate()
                personGetGoodDate2 = person.getGoodDate();
                // read person.image
                personImage = person.getImage();
                // read person.name
                personName = person.getName();
            }


            // read String.valueOf(person.getGoodDate())
            personGetGoodDate = String.valueOf(personGetGoodDate2);
            // read com.zenlenix.internetunion.util.DataBindingLogicalProcess.SpitJointPicAddr(person.image)
            PersonImageImageUtilSpitJointPicAddrPersonGetGoodDate = DataBindingLogicalProcess.SpitJointPicAddr(personImage);
            // read com.zenlenix.internetunion.util.DataBindingLogicalProcess.parseLong2DateString(String.valueOf(person.getGoodDate()))
            personGetGoodDateBoxUtilParseLong2DateStringStringValueOfPersonGetGoodDate = DataBindingLogicalProcess.parseLong2DateString(personGetGoodDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are rewritten on every pass where either flag bit is set.
            ImageBindingAdapter.loadImage(this.imageView, PersonImageImageUtilSpitJointPicAddrPersonGetGoodDate);
            TextViewBindingAdapter.setText(this.nameView, personName);
            TextViewBindingAdapter.setText(this.dateView, personGetGoodDateBoxUtilParseLong2DateStringStringValueOfPersonGetGoodDate);
        }
    }

    public static FraBestPersonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FraBestPersonItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FraBestPersonItemBinding) DataBindingUtil.<FraBestPersonItemBinding>inflate(inflater, R.layout.fra_best_person_item, root, attachToRoot, bindingComponent);
    }

    public static FraBestPersonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FraBestPersonItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then routes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.fra_best_person_item, null, false), bindingComponent);
    }

    public static FraBestPersonItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FraBestPersonItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root view carries this layout's tag, so a view from another layout is
        // not bound here.
        if (!"layout/fra_best_person_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FraBestPersonItemBinding(bindingComponent, view);
    }
}
