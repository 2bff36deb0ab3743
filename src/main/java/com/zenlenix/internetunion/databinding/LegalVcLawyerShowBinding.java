/*
 * Fills up to three fixed rows from a list of lawyers, each row taking the entry at its own
 * position. setLawyer stores the list and marks it dirty; executeBindings then hands each row its
 * index to bindRow, which either hides the row or shows it with photo, name and field of practice.
 * Rows keep their views across list changes, so a row hidden for a short list is made visible
 * again once a longer list arrives. The outer window view is exposed for the caller to attach a
 * click to.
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
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.legal_func.entity.LawyerEnt;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * Binds up to three lawyers of a list to the three rows of legal_vc_lawyer_show. Row N shows
 * lawyer N-1 (photo, name, field of practice) and is hidden when the list has no such entry.
 */
public class LegalVcLawyerShowBinding extends ViewDataBinding {

    /**
     * No included layouts here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the window is found by id; slots 0 to 12 come from tags on the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The window itself only takes a click, so it is found by id (slot 13) and not bound.
        sViewsWithIds.put(R.id.Lawyer_Home_Show_Windows, 13);
    }
    // views
    private final AutoLinearLayout mboundView0;
    /**
     * Public row containers, shown or hidden on each pass by bindRow.
     */
    public final AutoLinearLayout Lawyer1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final AutoLinearLayout Lawyer2;
    private final ImageView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    public final AutoLinearLayout Lawyer3;
    private final ImageView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    public final AutoLinearLayout LawyerHomeShowWindows;
    // variables
    private List<LawyerEnt> mLawyer;

    /**
     * Bit 0x1 marks a new list and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Fourteen slots: the root at 0, then for each row its container, photo, name and field views
     * at 1-4, 5-8 and 9-12, and the window at 13. Tags are cleared only on tagged views; the
     * window is left alone because it was found by id.
     */
    public LegalVcLawyerShowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.Lawyer1 = (AutoLinearLayout) bindings[1];
        this.Lawyer1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.Lawyer2 = (AutoLinearLayout) bindings[5];
        this.Lawyer2.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.Lawyer3 = (AutoLinearLayout) bindings[9];
        this.Lawyer3.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.LawyerHomeShowWindows = (AutoLinearLayout) bindings[13];
        // Keeps this binding on the root so it can be fetched from the view.
        setRootTag(root);
        // Overwrites the starting -1 with the full-invalidation bit, so the first pass runs
        // bindRow for all rows and hides all three while no list is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this flag write apart from a pass taking flags on another thread.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until a pass has cleared every bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 14, the lawyer list, is accepted.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast checks only that the value is a List; each element is cast to LawyerEnt later,
        // when bindRow reads it.
        switch(variableId) {
            case 14 :
                setLawyer((List<LawyerEnt>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLawyer(List<LawyerEnt> Lawyer) {
        // The list is not observed: changes made to the same list object before the next pass are
        // shown by it, and later ones need another setLawyer call.
        this.mLawyer = Lawyer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 14, then schedules the pass.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public List<LawyerEnt> getLawyer() {
        return mLawyer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step lets a setLawyer call made during the
        // pass leave bits for a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<LawyerEnt> lawyer = mLawyer;

        // Either bit binds all three rows; the index passed decides which list entry a row shows.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a list of two lawyers, rows 1 and 2 show entries 0 and 1, and row 3 is hidden
            // because index 2 is not below size 2.
            bindRow(lawyer, 0, this.Lawyer1, this.mboundView2, this.mboundView3, this.mboundView4);
            bindRow(lawyer, 1, this.Lawyer2, this.mboundView6, this.mboundView7, this.mboundView8);
            bindRow(lawyer, 2, this.Lawyer3, this.mboundView10, this.mboundView11, this.mboundView12);
        }
    }

    /**
     * One row: hidden when lawyer[index] does not exist, else photo, "律师：name" and the field of
     * practice looked up in the lawyer_field dictionary.
     */
    private void bindRow(List<LawyerEnt> lawyer, int index, View row, ImageView photoView,
                         TextView nameView, TextView fieldView) {
        LawyerEnt lawyerAtIndex = null;
        java.lang.String lawyerPhotos = null;
        java.lang.String lawyerUserName = null;
        int lawyerField = 0;

        // read lawyer[index]
        if (lawyer != null && index < lawyer.size()) {
            // The size check keeps get in range; a null list or a null entry at the index also
            // leads to the hidden case below.
            lawyerAtIndex = lawyer.get(index);
        }
        if (lawyerAtIndex == null) {
            // The early return changes only visibility, so the photo and texts of a hidden row
            // keep what they showed before.
            row.setVisibility(View.GONE);
            return;
        }
        // read lawyer[index].photos, .field, .user.name
        lawyerPhotos = lawyerAtIndex.photos;
        // field is an int and is turned into text with String.valueOf before the dictionary
        // lookup, so 3 becomes "3".
        lawyerField = lawyerAtIndex.field;
        // A lawyer without a user still gets a visible row; the name read is skipped and stays
        // null.
        if (lawyerAtIndex.user != null) {
            lawyerUserName = lawyerAtIndex.user.name;
        }
        // Needed because an earlier pass may have hidden this row while the list was shorter.
        row.setVisibility(View.VISIBLE);
        // The photo string goes through SpitJointPicAddr before loadHeadImageInside puts it into
        // the photo view.
        ImageBindingAdapter.loadHeadImageInside(photoView, DataBindingLogicalProcess.SpitJointPicAddr(lawyerPhotos));
        // The name text is the LawyerName string followed directly by the user's name, with
        // nothing in between.
        TextViewBindingAdapter.setText(nameView, new java.lang.StringBuilder(nameView.getResources().getString(R.string.LawyerName)).append(lawyerUserName).toString());
        // The field text is LawyerServiceAddr followed by the dictionary label returned for the
        // field code.
        TextViewBindingAdapter.setText(fieldView, new java.lang.StringBuilder(fieldView.getResources().getString(R.string.LawyerServiceAddr)).append(BoxUtil.getDic_LawyerFeild(java.lang.String.valueOf(lawyerField))).toString());
    }

    public static LegalVcLawyerShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates under the given parent through DataBindingUtil, which builds this binding for the
     * inflated layout.
     */
    public static LegalVcLawyerShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LegalVcLawyerShowBinding>inflate(inflater, R.layout.legal_vc_lawyer_show, root, attachToRoot, bindingComponent);
    }
    public static LegalVcLawyerShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then binds through the tag check below.
     */
    public static LegalVcLawyerShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.legal_vc_lawyer_show, null, false), bindingComponent);
    }
    public static LegalVcLawyerShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose root tag is not the one written for legal_vc_lawyer_show throws a
     * RuntimeException naming the tag found.
     */
    public static LegalVcLawyerShowBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/legal_vc_lawyer_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LegalVcLawyerShowBinding(bindingComponent, view);
    }
}
