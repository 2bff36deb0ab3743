/*
 * Binds one card for an Office record to text views for its name, area, industry, credit code,
 * phone, address, creation date and status, plus an image. setUnion stores the record and
 * schedules a rebind. executeBindings reads the record's fields and derives display text from
 * them: a dictionary name for the industry, an indented address, a picture address and a status
 * line. One label, a6, holds a constant resource string and is written only on a full refresh.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class FraCreaterunionAduitSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views a0 and a2 have no expression; they are exposed by id in slots 11 and 12, after the
     * eleven bound views in slots 0–10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.a0, 11);
        sViewsWithIds.put(R.id.a2, 12);
    }

    public final TextView a1;
    public final TextView a6;
    public final TextView a0;
    public final TextView a5;
    public final TextView a2;
    public final TextView textView8;
    private Office mUnion;
    /**
     * Bit 0x1 is set by setUnion and bit 0x2 by invalidateAll; most views refresh on either bit
     * (mask 0x3), but a6 refreshes only on 0x2.
     */
    private long mDirtyFlags = -1;
    private final AutoLinearLayout rootLayout;
    private final TextView nameView;
    private final TextView creditCodeView;
    private final TextView phoneView;
    private final TextView addressView;
    private final ImageView imageView;
    private final TextView statusView;

    public FraCreaterunionAduitSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 views are mapped in total: slots 0–10 carry expressions and slots 11–12 are only
        // exposed by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.a0 = (TextView) bindings[11];
        this.a1 = (TextView) bindings[2];
        // Clears the tag that identified this bound view to mapBindings; every view with an
        // expression gets the same treatment.
        this.a1.setTag(null);
        this.a2 = (TextView) bindings[12];
        this.a5 = (TextView) bindings[4];
        this.a5.setTag(null);
        this.a6 = (TextView) bindings[5];
        this.a6.setTag(null);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.creditCodeView = (TextView) bindings[3];
        this.creditCodeView.setTag(null);
        this.phoneView = (TextView) bindings[6];
        this.phoneView.setTag(null);
        this.addressView = (TextView) bindings[7];
        this.addressView.setTag(null);
        this.imageView = (ImageView) bindings[8];
        this.imageView.setTag(null);
        this.statusView = (TextView) bindings[9];
        this.statusView.setTag(null);
        this.textView8 = (TextView) bindings[10];
        this.textView8.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes both the record-driven views and the constant a6
        // label.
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
            // 30 is the union variable's id; any other id returns false, so the caller can tell
            // this layout does not declare it.
            case 30:
                setUnion((Office) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUnion(Office Union) {
        this.mUnion = Union;
        synchronized (this) {
            // Sets only 0x1, so a new record refreshes every record-driven view but leaves a6 as
            // it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public Office getUnion() {
        return mUnion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes to an Office's fields after setUnion do
        // not refresh the card on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setUnion arriving mid-pass sets its bit
        // again and is picked up by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Area unionArea = null;
        java.lang.String unionAddress = null;
        java.lang.String unionCreditCode = null;
        java.lang.String unionIndustry = null;
        Office union = mUnion;
        java.lang.String unionImgUrl = null;
        java.lang.String unionPhone = null;
        java.lang.String unionName = null;
        java.lang.String unionCreateDate = null;
        java.lang.Integer unionStatus = null;
        java.lang.String unionAreaName = null;
        java.lang.String unionImgUrlPicAddr = null;
        java.lang.String unionIndustryDictName = null;
        java.lang.String unionAddressIndented = null;
        java.lang.String statusViewText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record, every field stays null; the derived values below are still
            // computed from those nulls.
            if (union != null) {
                // read union.status
                unionStatus = union.status;
                // read union.name
                unionName = union.name;
                // read union.phone
                unionPhone = union.phone;
                // read union.imgUrl
                unionImgUrl = union.imgUrl;
                // read union.createDate
                unionCreateDate = union.createDate;
                // read union.industry
                unionIndustry = union.industry;
                // read union.creditCode
                unionCreditCode = union.creditCode;
                // read union.address
                unionAddress = union.address;
                // read union.area
                unionArea = union.area;
            }


            // A null status unboxes to 0, so the audit result is always computed from a digit
            // string; a missing status gives "0".
            int unionStatusUnboxed = DynamicUtil.safeUnbox(unionStatus);
            unionImgUrlPicAddr = DataBindingLogicalProcess.SpitJointPicAddr(unionImgUrl);
            unionIndustryDictName = BoxUtil.getDict_Industry(unionIndustry);
            // Passes 2 together with the address to TextIndentation, and the address view shows
            // its result.
            unionAddressIndented = DataBindingLogicalProcess.TextIndentation(2, unionAddress);
            // The area can be null even when the record is not; only then is the area name read,
            // otherwise a1 gets null text.
            if (unionArea != null) {
                // read union.area.name
                unionAreaName = unionArea.name;
            }

            // Example: a status of 1 becomes "1", CreaterAuditResult maps it to text, and
            // statusView shows the CreaterStatus label followed directly by that text, with no
            // separator.
            java.lang.String auditResult = DataBindingLogicalProcess.CreaterAuditResult(String.valueOf(unionStatusUnboxed));
            // status label followed by the audit result text
            statusViewText = new StringBuilder()
                    .append(statusView.getResources().getString(R.string.CreaterStatus))
                    .append(auditResult).toString();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view that depends on the record is written whenever either flag bit is set.
            TextViewBindingAdapter.setText(this.a1, unionAreaName);
            TextViewBindingAdapter.setText(this.a5, unionIndustryDictName);
            TextViewBindingAdapter.setText(this.nameView, unionName);
            TextViewBindingAdapter.setText(this.creditCodeView, unionCreditCode);
            TextViewBindingAdapter.setText(this.phoneView, unionPhone);
            TextViewBindingAdapter.setText(this.addressView, unionAddressIndented);
            // Uses loadImage2Inside, unlike the plain loadImage used for the best-person row.
            ImageBindingAdapter.loadImage2Inside(this.imageView, unionImgUrlPicAddr);
            TextViewBindingAdapter.setText(this.statusView, statusViewText);
            TextViewBindingAdapter.setText(this.textView8, unionCreateDate);
        }
        // Checks only the full-refresh bit, because the a6 text comes from a fixed resource and
        // does not depend on the record.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.a6, a6.getResources().getString(R.string.CreaterCallTag));
        }
    }

    public static FraCreaterunionAduitSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FraCreaterunionAduitSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FraCreaterunionAduitSearchBinding) DataBindingUtil.<FraCreaterunionAduitSearchBinding>inflate(inflater, R.layout.fra_createrunion_aduit_search, root, attachToRoot, bindingComponent);
    }

    public static FraCreaterunionAduitSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FraCreaterunionAduitSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.fra_createrunion_aduit_search, null, false), bindingComponent);
    }

    public static FraCreaterunionAduitSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FraCreaterunionAduitSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a root view whose tag is not this layout's, so the casts in the constructor
        // never see views from another layout.
        if (!"layout/fra_createrunion_aduit_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FraCreaterunionAduitSearchBinding(bindingComponent, view);
    }
}
