/*
 * Binds a LawyerEnt to a lawyer detail screen, filling a round head image and seven text views:
 * name, sex, company name, work code, work age, field and description. Values come from the
 * lawyer, its user and that user's company, and sex and field go through BoxUtil lookups before
 * display. setLawyer stores the entity and marks it dirty, and the next executeBindings pass reads
 * everything from one snapshot of mDirtyFlags and writes all bound views. Views with no
 * expressions, such as the top bar and the two chat buttons, are exposed as public fields for
 * callers to wire up.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.legal_func.entity.LawyerEnt;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class LegalFraLawyerDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SkTopBar, 9);
        sViewsWithIds.put(R.id.SK_MMV, 10);
        sViewsWithIds.put(R.id.content_view, 11);
        sViewsWithIds.put(R.id.Legal_LawyerChat_Enter, 12);
        sViewsWithIds.put(R.id.Legal_LawyerChat_Plant, 13);
    }
    private final AutoLinearLayout rootLayout;
    public final android.support.v7.widget.AppCompatTextView LawyerDetailSex;
    private final de.hdodenhof.circleimageview.CircleImageView headImage;
    private final android.support.v7.widget.AppCompatTextView userNameText;
    private final android.support.v7.widget.AppCompatTextView companyNameText;
    private final android.support.v7.widget.AppCompatTextView workCodeText;
    private final android.support.v7.widget.AppCompatTextView workAgeText;
    private final android.support.v7.widget.AppCompatTextView fieldText;
    private final android.support.v7.widget.AppCompatTextView descriptionText;
    public final android.support.v7.widget.AppCompatButton LegalLawyerChatEnter;
    public final android.support.v7.widget.AppCompatButton LegalLawyerChatPlant;
    public final com.zenlenix.skeleton.view.MyMultipleView SKMMV;
    public final com.zenlenix.internetunion.custom.SkTopBar SkTopBar;
    public final com.zhy.autolayout.AutoFrameLayout contentView;
    private LawyerEnt mLawyer;

    public LegalFraLawyerDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below depends on these slot numbers and on the layout's tags. A mismatch
        // throws ClassCastException or picks up the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.LawyerDetailSex = (AppCompatTextView) bindings[3];
        this.LawyerDetailSex.setTag(null);
        // Views found by id keep their tags. Only the tag-located views have their tags cleared.
        this.LegalLawyerChatEnter = (AppCompatButton) bindings[12];
        this.LegalLawyerChatPlant = (AppCompatButton) bindings[13];
        this.SKMMV = (MyMultipleView) bindings[10];
        this.SkTopBar = (SkTopBar) bindings[9];
        this.contentView = (AutoFrameLayout) bindings[11];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (CircleImageView) bindings[1];
        this.headImage.setTag(null);
        this.userNameText = (AppCompatTextView) bindings[2];
        this.userNameText.setTag(null);
        this.companyNameText = (AppCompatTextView) bindings[4];
        this.companyNameText.setTag(null);
        this.workCodeText = (AppCompatTextView) bindings[5];
        this.workCodeText.setTag(null);
        this.workAgeText = (AppCompatTextView) bindings[6];
        this.workAgeText.setTag(null);
        this.fieldText = (AppCompatTextView) bindings[7];
        this.fieldText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[8];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 requests a full rebind and replaces the all-ones start value.
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit from setLawyer or invalidateAll remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 14 maps to setLawyer. Other ids return false so the caller knows the
        // variable is not used here.
        if (14 == variableId) {
            setLawyer((LawyerEnt) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Stores the reference, sets bit 0x1 under the lock, notifies property 14 and requests a
     * rebind. Views change only on the next executeBindings.
     */
    public void setLawyer(LawyerEnt Lawyer) {
        this.mLawyer = Lawyer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public LawyerEnt getLawyer() {
        return mLawyer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a setLawyer during the view writes
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String internetUnionDBUtilBoxUtilGetDict_SexLawyerUserSex = null;
        java.lang.String lawyerDescription = null;
        com.zenlenix.internetunion.entity.Office lawyerUserCompany = null;
        java.lang.String lawyerPhotos = null;
        java.lang.String lawyerUserSex = null;
        int lawyerField = 0;
        java.lang.String lawyerFieldS = null;
        java.lang.String internetUnionDBUtilBoxUtilGetDic_LawyerFeildEvalLawyerFieldComSalawyerFieldS = null;
        java.lang.String lawyerWorkCode = null;
        java.lang.String lawyerUserName = null;
        com.zenlenix.internetunion.entity.User lawyerUser = null;
        java.lang.String imageLawyerPhotos = null;
        java.lang.String lawyerUserCompanyName = null;
        // mLawyer is read once, so one entity feeds the whole pass.
        com.zenlenix.internetunion.legal_func.entity.LawyerEnt lawyer = mLawyer;
        java.lang.String lawyerWorkAgeS = null;
        int lawyerWorkAge = 0;

        // Bit 0x1 or 0x2 recomputes every value; nothing is tracked per property.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null lawyer the strings stay null, but the ints field and workAge stay 0.
                // workAgeText then shows "0", and getDic_LawyerFeild is called with "0".
                if (lawyer != null) {
                    // read lawyer.photos
                    lawyerPhotos = lawyer.photos;
                    // read lawyer.description
                    lawyerDescription = lawyer.description;
                    // read lawyer.field
                    lawyerField = lawyer.field;
                    // read lawyer.workCode
                    lawyerWorkCode = lawyer.workCode;
                    // read lawyer.user
                    lawyerUser = lawyer.user;
                    // read lawyer.workAge
                    lawyerWorkAge = lawyer.workAge;
                }


                // read com.zenlenix.internetunion.util.DataBindingLogicalProcess.SpitJointPicAddr(lawyer.photos)
                imageLawyerPhotos = DataBindingLogicalProcess.SpitJointPicAddr(lawyerPhotos);
                // read (String.valueOf(lawyerField))
                lawyerFieldS = (String.valueOf(lawyerField));
                // read (String.valueOf(lawyerWorkAge))
                lawyerWorkAgeS = (String.valueOf(lawyerWorkAge));


                // A null user leaves name, sex and company null, and getDict_Sex is still called,
                // with null.
                if (lawyerUser != null) {
                    // read lawyer.user.company
                    lawyerUserCompany = lawyerUser.company;
                    // read lawyer.user.sex
                    lawyerUserSex = lawyerUser.sex;
                    // read lawyer.user.name
                    lawyerUserName = lawyerUser.name;
                }


                // read com.zenlenix.internetunion.db.util.BoxUtil.getDic_LawyerFeild(String.valueOf(lawyer.field))
                internetUnionDBUtilBoxUtilGetDic_LawyerFeildEvalLawyerFieldComSalawyerFieldS = BoxUtil.getDic_LawyerFeild(lawyerFieldS);
                // read com.zenlenix.internetunion.db.util.BoxUtil.getDict_Sex(lawyer.user.sex)
                internetUnionDBUtilBoxUtilGetDict_SexLawyerUserSex = BoxUtil.getDict_Sex(lawyerUserSex);
                // A missing company leaves only companyNameText empty.
                if (lawyerUserCompany != null) {
                    // read lawyer.user.company.name
                    lawyerUserCompanyName = lawyerUserCompany.name;
                }
        }
        // All eight views are written together whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.LawyerDetailSex, internetUnionDBUtilBoxUtilGetDict_SexLawyerUserSex);
            // The head image adapter gets the address from SpitJointPicAddr, not the raw photos
            // string.
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadHeadImageInside(this.headImage, imageLawyerPhotos);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, lawyerUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, lawyerUserCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workCodeText, lawyerWorkCode);
            // The work age is shown in its String.valueOf form, so 12 appears as "12".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workAgeText, lawyerWorkAgeS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fieldText, internetUnionDBUtilBoxUtilGetDic_LawyerFeildEvalLawyerFieldComSalawyerFieldS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, lawyerDescription);
        }
    }

    /**
     * Inflates R.layout.legal_fra_lawyer_detail with the default component. root and attachToRoot
     * behave as in LayoutInflater.
     */
    public static LegalFraLawyerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LegalFraLawyerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LegalFraLawyerDetailBinding)DataBindingUtil.<LegalFraLawyerDetailBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.legal_fra_lawyer_detail, root, attachToRoot, bindingComponent);
    }
    public static LegalFraLawyerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind so the tag check applies.
     */
    public static LegalFraLawyerDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.legal_fra_lawyer_detail, null, false), bindingComponent);
    }
    public static LegalFraLawyerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LegalFraLawyerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/legal_fra_lawyer_detail_0" is accepted; any other view throws
        // RuntimeException before a binding is built.
        if (!"layout/legal_fra_lawyer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LegalFraLawyerDetailBinding(bindingComponent, view);
    }
    /**
     * All bits are set at the start, so the instance is dirty from construction until
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
