/*
 * Binds one lawyer entity to a list-item layout made of a circular photo and three text views for
 * name, years of work and a line derived from the lawyer's numeric field. setLawyer stores the
 * entity, sets a dirty bit and requests a rebind. The framework later calls executeBindings, which
 * takes and clears the bits under the object lock, derives every display string from the entity,
 * and then pushes all of them to the views in one block. The static inflate and bind methods are
 * the ways to get an instance, and bind refuses any view whose root tag is not this layout's.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;

public class LegalFraLawyerListItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills the array only with
     * views that carry a bound expression.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.AppCompatTextView addressView;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final de.hdodenhof.circleimageview.CircleImageView photoView;
    private final android.support.v7.widget.AppCompatTextView yearView;
    // variables
    private com.zenlenix.internetunion.legal_func.entity.LawyerEnt mLawyer;

    /**
     * Pulls the five bound views out of the inflated hierarchy into fields and schedules the first
     * full binding; the root layout sits in slot 0.
     */
    public LegalFraLawyerListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 5 is the size of the binding array, one slot per bound view, indices 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addressView = (android.support.v7.widget.AppCompatTextView) bindings[4];
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.addressView.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.photoView.setTag(null);
        this.nameView = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.yearView = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.yearView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-invalidate bit and requests a
        // rebind, so the views are filled once even before any lawyer is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and lies inside the 0x3 mask tested in
                // executeBindings. Assigning instead of OR-ing drops any other pending bit, but
                // 0x3 covers both bits, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setLawyer or from a full invalidation, means executeBindings still
            // has work to do.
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
            // The 14 is the only variable id this binding accepts, for the lawyer. Any other id
            // leaves state unchanged and returns false, so the caller can tell the variable does
            // not belong to this layout.
            case 14 :
                // A non-LawyerEnt object passed under id 14 fails the cast with
                // ClassCastException; null is accepted.
                setLawyer((com.zenlenix.internetunion.legal_func.entity.LawyerEnt) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLawyer(com.zenlenix.internetunion.legal_func.entity.LawyerEnt Lawyer) {
        this.mLawyer = Lawyer;
        synchronized(this) {
            // Bit 0x1 records a new lawyer, and the OR keeps any pending full-invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 14 that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public com.zenlenix.internetunion.legal_func.entity.LawyerEnt getLawyer() {
        return mLawyer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the lawyer is held as a plain reference whose fields are not
        // observed; edits to it show only after another setLawyer or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setLawyer that runs during
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lawyerPhotoProcess = null;
        java.lang.String lawyerFieldProcess = null;
        java.lang.String LawyerEntUserName = null;
        java.lang.String lawyerAddressProcess = null;
        java.lang.String lawyerFieldUI = null;
        java.lang.String lawyerYearProcess = null;
        int LawyerEntWorkAge = 0;
        // The field is read once into a local, so the whole pass works from one entity.
        com.zenlenix.internetunion.legal_func.entity.LawyerEnt lawyer = mLawyer;
        int LawyerEntField = 0;
        java.lang.String LawyerEntPhotos = null;
        com.zenlenix.internetunion.entity.User LawyerEntUser = null;
        java.lang.String lawyerNameProcess = null;

        // A new lawyer (0x1) or a full invalidation (0x2) makes this block run. For example, 0x1 &
        // 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null lawyer the reads are skipped and the defaults stand: photos and user
                // stay null, and field and workAge stay 0, so both become the text "0".
                if (lawyer != null) {
                    // read lawyer.photos
                    LawyerEntPhotos = lawyer.photos;
                    // read lawyer.field
                    LawyerEntField = lawyer.field;
                    // read lawyer.user
                    LawyerEntUser = lawyer.user;
                    // read lawyer.workAge
                    LawyerEntWorkAge = lawyer.workAge;
                }


                // read DataBindingLogicalProcess.SpitJointPicAddr(lawyer.photos) - ([[Static]] [viewAdapter], [this])
                lawyerPhotoProcess = DataBindingLogicalProcess.SpitJointPicAddr(LawyerEntPhotos);
                // read String.valueOf(lawyer.field) - ([[Static]] [viewAdapter], [this])
                lawyerFieldProcess = String.valueOf(LawyerEntField);
                // read String.valueOf(lawyer.workAge) - ([[Static]] [viewAdapter], [this])
                lawyerYearProcess = String.valueOf(LawyerEntWorkAge);
                // The user can be null even when the lawyer is not. The name then stays null, and
                // StringBuilder.append writes the text null after the name label.
                if (LawyerEntUser != null) {
                    // read lawyer.user.name
                    LawyerEntUserName = LawyerEntUser.name;
                }


                // read BoxUtil.getDic_LawyerFeild(lawyerFieldProcess) - ([[Static]] [viewAdapter], [this])
                lawyerFieldUI = BoxUtil.getDic_LawyerFeild(lawyerFieldProcess);
                // read (yearView.getResources().getString(R.string.LawyerYear)).append(lawyerYearProcess) - ([[Static]] [viewAdapter], [this])
                lawyerYearProcess = ((new java.lang.StringBuilder(yearView.getResources().getString(R.string.LawyerYear)))).append(lawyerYearProcess).toString();
                // read (nameView.getResources().getString(R.string.LawyerName)).append(LawyerEntUserName) - ([[Static]] [viewAdapter], [this])
                lawyerNameProcess = ((new java.lang.StringBuilder(nameView.getResources().getString(R.string.LawyerName)))).append(LawyerEntUserName).toString();
                // read (addressView.getResources().getString(R.string.LawyerServiceAddr)).append(lawyerFieldUI) - ([[Static]] [viewAdapter], [this])
                lawyerAddressProcess = ((new java.lang.StringBuilder(addressView.getResources().getString(R.string.LawyerServiceAddr)))).append(lawyerFieldUI).toString();
        }
        // Every string is computed before any view is touched. Example: workAge 5 becomes "5",
        // appended to the LawyerYear resource; field 3 becomes "3", and its getDic_LawyerFeild
        // result follows the LawyerServiceAddr resource.
        if ((dirtyFlags & 0x3L) != 0) {

            // The photos string passes through SpitJointPicAddr before it reaches the custom image
            // adapter; with no lawyer, that call receives null.
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadHeadImageInside(this.photoView, lawyerPhotoProcess);
            // This text is the LawyerServiceAddr label followed by the dictionary text for the
            // lawyer's numeric field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, lawyerAddressProcess);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, lawyerNameProcess);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearView, lawyerYearProcess);
        }
    }

    /**
     * Uses the process-wide default binding component.
     */
    public static LegalFraLawyerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LegalFraLawyerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for it.
        return (LegalFraLawyerListItemBinding) DataBindingUtil.inflate(inflater, R.layout.legal_fra_lawyer_list_item, root, attachToRoot, bindingComponent);
    }

    public static LegalFraLawyerListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LegalFraLawyerListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // binds it directly.
        return bind(inflater.inflate(R.layout.legal_fra_lawyer_list_item, null, false), bindingComponent);
    }

    public static LegalFraLawyerListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LegalFraLawyerListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag string; any other tag, null included,
        // is rejected before construction.
        if (!"layout/legal_fra_lawyer_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LegalFraLawyerListItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lawyer
        flag 1 (0x2L): null
    flag mapping end*/
    private final android.support.v7.widget.AppCompatTextView nameView;

}
