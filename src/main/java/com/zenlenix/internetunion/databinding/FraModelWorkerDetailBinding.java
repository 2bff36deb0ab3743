/*
 * Binds a ModelWorker to the fra_model_worker_detail layout. The photo goes into one image, and
 * the name, birth date, work unit and deeds brief each fill a formatted string resource in one of
 * four text views. setMW and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, and recomputes every value
 * whenever bit 0x1 or 0x2 is set. A null work unit or deeds brief is replaced by the NULL_VALUE
 * string before formatting. The static inflate and bind methods create instances after checking
 * the root view's tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.union_func.entity.ModelWorker;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhy.autolayout.AutoLinearLayout;

public class FraModelWorkerDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView ModelWorkerContent;
    public final MyMultipleView SKMMV;
    public final SkTopBar SkTopBar;
    public final AutoLinearLayout contentView;
    public final ImageView img1;
    private ModelWorker mMW;
    /**
     * Bit 0x1 marks a new ModelWorker and bit 0x2 a full refresh. The initial -1 counts as pending
     * until invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1;
    private final AutoLinearLayout mboundView0;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the ids of the four views that take no bound value to slots 6 to 9 of the bindings
        // array.
        FraModelWorkerDetailBinding.sViewsWithIds.put(R.id.SkTopBar, 6);
        FraModelWorkerDetailBinding.sViewsWithIds.put(R.id.SK_MMV, 7);
        FraModelWorkerDetailBinding.sViewsWithIds.put(R.id.content_view, 8);
        FraModelWorkerDetailBinding.sViewsWithIds.put(R.id.ModelWorker_Content, 9);
    }

    public FraModelWorkerDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover indices 0 to 9. Slots 0 to 5 hold the root, the image and the four
        // formatted text views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, FraModelWorkerDetailBinding.sIncludes, FraModelWorkerDetailBinding.sViewsWithIds);
        this.ModelWorkerContent = (TextView) bindings[9];
        this.SKMMV = (MyMultipleView) bindings[7];
        this.SkTopBar = (SkTopBar) bindings[6];
        this.contentView = (AutoLinearLayout) bindings[8];
        this.img1 = (ImageView) bindings[1];
        this.img1.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 16 is the id that setMW passes to notifyPropertyChanged. Any other id returns
            // false.
            case 16: {
                this.setMW((ModelWorker) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setMW(@Nullable final ModelWorker MW) {
        this.mMW = MW;
        synchronized (this) {
            // The OR keeps a pending full refresh, so flags of 2 become 3 and still pass the 0x3
            // test.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ModelWorker getMW() {
        return this.mMW;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing the flags together means a setMW made during this pass
            // schedules another pass rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String mboundView3AndroidStringMWBIRLPParseLong2DateString2MWBirthDay = null;
        String mMWBirthDayJavaLangStringParseLong2DateString2MWBirthDay = null;
        String mboundView4AndroidStringMWWorkAddrMWWorkUnitJavaLangObjectNullMboundView4AndroidStringNULLVALUEMWWorkUnit = null;
        final ModelWorker mMW = this.mMW;
        String mboundView5AndroidStringMWDeefDetailMWDeedsBriefJavaLangObjectNullMboundView5AndroidStringNULLVALUEMWDeedsBrief = null;
        String mMWPhotos = null;
        String mMWUserName = null;
        String mboundView2AndroidStringMWNAMEMWUserName = null;
        String mMWBirthDay = null;
        String mMWDeedsBrief = null;
        boolean mMWDeedsBriefJavaLangObjectNull = false;
        String mMWWorkUnit = null;
        String mboundView5AndroidStringNULLVALUEMWDeedsBrief = null;
        boolean mMWWorkUnitJavaLangObjectNull = false;
        String mboundView4AndroidStringNULLVALUEMWWorkUnit = null;
        String mMWPhotosJavaLangStringSpitJointPicAddrMWPhotos = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null ModelWorker leaves all five fields null. The name and birth strings are still
            // built from null arguments, and the work unit and deeds text fall back to NULL_VALUE.
            if (mMW != null) {
                mMWPhotos = mMW.photos;
                mMWUserName = mMW.userName;
                mMWBirthDay = mMW.birthDay;
                mMWDeedsBrief = mMW.deedsBrief;
                mMWWorkUnit = mMW.workUnit;
            }
            mMWPhotosJavaLangStringSpitJointPicAddrMWPhotos = DataBindingLogicalProcess.SpitJointPicAddr(mMWPhotos);
            // Formats R.string.MW_NAME with the user name as its only argument, using the text
            // view's own resources.
            mboundView2AndroidStringMWNAMEMWUserName = this.mboundView2.getResources().getString(R.string.MW_NAME, new Object[] { mMWUserName });
            // The birth day is passed through DataBindingLogicalProcess.parseLong2DateString2
            // first, and that result becomes the argument for R.string.MW_BIR on the next step.
            mMWBirthDayJavaLangStringParseLong2DateString2MWBirthDay = DataBindingLogicalProcess.parseLong2DateString2(mMWBirthDay);
            // These two booleans, computed once here, decide below whether the raw field or the
            // NULL_VALUE string is used.
            mMWDeedsBriefJavaLangObjectNull = (mMWDeedsBrief == null);
            mMWWorkUnitJavaLangObjectNull = (mMWWorkUnit == null);
            // Records the outcome of each null check in the local copy of the flags: 0x8 when the
            // deeds brief is null and 0x4 otherwise, 0x20 when the work unit is null and 0x10
            // otherwise.
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (mMWDeedsBriefJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (mMWWorkUnitJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            mboundView3AndroidStringMWBIRLPParseLong2DateString2MWBirthDay = this.mboundView3.getResources().getString(R.string.MW_BIR, new Object[] { mMWBirthDayJavaLangStringParseLong2DateString2MWBirthDay });
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The fallback applies only to null. For example, a null work unit makes the text
            // MW_workAddr formatted with the NULL_VALUE string, while an empty string is passed
            // through as it is.
            if (mMWDeedsBriefJavaLangObjectNull) {
                mboundView5AndroidStringNULLVALUEMWDeedsBrief = this.mboundView5.getResources().getString(R.string.NULL_VALUE);
            }
            else {
                mboundView5AndroidStringNULLVALUEMWDeedsBrief = mMWDeedsBrief;
            }
            if (mMWWorkUnitJavaLangObjectNull) {
                mboundView4AndroidStringNULLVALUEMWWorkUnit = this.mboundView4.getResources().getString(R.string.NULL_VALUE);
            }
            else {
                mboundView4AndroidStringNULLVALUEMWWorkUnit = mMWWorkUnit;
            }
            // Formatting happens after the substitution, so MW_DeefDetail and MW_workAddr never
            // receive a null argument.
            mboundView5AndroidStringMWDeefDetailMWDeedsBriefJavaLangObjectNullMboundView5AndroidStringNULLVALUEMWDeedsBrief = this.mboundView5.getResources().getString(R.string.MW_DeefDetail, new Object[] { mboundView5AndroidStringNULLVALUEMWDeedsBrief });
            mboundView4AndroidStringMWWorkAddrMWWorkUnitJavaLangObjectNullMboundView4AndroidStringNULLVALUEMWWorkUnit = this.mboundView4.getResources().getString(R.string.MW_workAddr, new Object[] { mboundView4AndroidStringNULLVALUEMWWorkUnit });
        }
        // All five views are written in the same pass, so the image and texts always come from the
        // same ModelWorker snapshot read into mMW above.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageBindingAdapter.loadImage2Inside(this.img1, mMWPhotosJavaLangStringSpitJointPicAddrMWPhotos);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringMWNAMEMWUserName);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringMWBIRLPParseLong2DateString2MWBirthDay);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringMWWorkAddrMWWorkUnitJavaLangObjectNullMboundView4AndroidStringNULLVALUEMWWorkUnit);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringMWDeefDetailMWDeedsBriefJavaLangObjectNullMboundView5AndroidStringNULLVALUEMWDeedsBrief);
        }
    }

    @NonNull
    public static FraModelWorkerDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FraModelWorkerDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraModelWorkerDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FraModelWorkerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fra_model_worker_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FraModelWorkerDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return FraModelWorkerDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraModelWorkerDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is not attached anywhere, and then goes through
        // bind and its tag check.
        return bind(inflater.inflate(R.layout.fra_model_worker_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FraModelWorkerDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraModelWorkerDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fra_model_worker_detail_0 is accepted. Any other tag throws a
        // RuntimeException that names the tag it found.
        if (!"layout/fra_model_worker_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FraModelWorkerDetailBinding(bindingComponent, view);
    }
}
