/*
 * Binds one lawyer plan entity to a card layout with seven text views and a circular photo.
 * setPlan stores the plan, sets a dirty bit and requests a rebind. executeBindings then snapshots
 * and clears the bits under the lock, reads the plan and its nested user, and derives the display
 * values: a dictionary lookup for degree, an indented theme, labelled answer time, phone and
 * lawyer name, and a processed photo address. It then sets every view in a single block. Content
 * and update date are copied from the plan unchanged. The static inflate and bind methods create
 * instances, and bind checks the root tag first.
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

public class LegalFraLawyerPlanItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts or id-only views, so every slot mapBindings fills is a view
     * found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private com.zenlenix.internetunion.legal_func.entity.LawyerPlan mPlan;

    public LegalFraLawyerPlanItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, indices 0 to 8: the card root is slot 0, themeView slot 1, and textView8
        // slot 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.contentView = (android.widget.TextView) bindings[7];
        this.contentView.setTag(null);
        this.answerTimeView = (android.widget.TextView) bindings[4];
        this.answerTimeView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // The card root has its tag cleared like the others but receives no value in
        // executeBindings.
        this.cardView.setTag(null);
        this.degreeView = (android.widget.TextView) bindings[3];
        this.degreeView.setTag(null);
        this.lawyerNameView = (android.widget.TextView) bindings[2];
        this.lawyerNameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[5];
        this.phoneView.setTag(null);
        this.photoView = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.photoView.setTag(null);
        this.themeView = (android.widget.TextView) bindings[1];
        this.themeView.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        // textView8 is named only by its slot and shows the plan's updateDate.
        this.textView8.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit and requests a rebind,
        // so the card is filled once before any plan arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit and falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a new plan or a full invalidation is still waiting for
            // executeBindings.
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
            // The 26 is the only accepted variable id, for the plan; other ids return false with
            // no change.
            case 26 :
                // A non-LawyerPlan object passed under id 26 fails the cast with
                // ClassCastException; null is accepted.
                setPlan((com.zenlenix.internetunion.legal_func.entity.LawyerPlan) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPlan(com.zenlenix.internetunion.legal_func.entity.LawyerPlan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            // Bit 0x1 marks a new plan, and the OR keeps any pending full-invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 26 that setVariable accepts, before the rebind request.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.zenlenix.internetunion.legal_func.entity.LawyerPlan getPlan() {
        return mPlan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the plan is a plain reference with no observed fields; edits to it
        // appear only after setPlan or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setPlan during this pass sets a new bit
            // and triggers its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planDegree = null;
        java.lang.String planUserPhoto = null;
        java.lang.String planAnswerTimeProcess = null;
        java.lang.String planThemeProcess = null;
        java.lang.String planPhoneProcess = null;
        java.lang.String planAnswerDate = null;
        java.lang.String planUserName = null;
        java.lang.String PlanUserPhoto = null;
        java.lang.String lawyerNameProcess = null;
        // The field is read once, so the whole pass sees one plan throughout.
        com.zenlenix.internetunion.legal_func.entity.LawyerPlan plan = mPlan;
        java.lang.String PlanDegree = null;
        java.lang.String planUpdateDate = null;
        java.lang.String planContent = null;
        java.lang.String PlanTheme = null;
        java.lang.String PlanAnswerDate = null;
        com.zenlenix.internetunion.entity.User planUser = null;
        java.lang.String PlanUpdateDate = null;
        java.lang.String PlanContent = null;
        java.lang.String PlanUserPhone = null;
        java.lang.String PlanUserName = null;

        // A new plan (0x1) or a full invalidation (0x2) makes this block run. For example, 0x2 &
        // 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null plan skips every read, so all plan values and the user stay null, and
                // getDic_LawyerDegree, TextIndentation and SpitJointPicAddr below are called with
                // null.
                if (plan != null) {
                    // read plan.degree
                    PlanDegree = plan.degree;
                    // read plan.answerDate
                    PlanAnswerDate = plan.answerDate;
                    // read plan.updateDate
                    PlanUpdateDate = plan.updateDate;
                    // read plan.content
                    PlanContent = plan.content;
                    // read plan.userPhone
                    PlanUserPhone = plan.userPhone;
                    // read plan.theme
                    PlanTheme = plan.theme;
                    // read plan.user
                    planUser = plan.user;
                }


                // read BoxUtil.getDic_LawyerDegree(plan.degree) - ([[Static]] [viewAdapter], [this])
                planDegree = BoxUtil.getDic_LawyerDegree(PlanDegree);
                // read plan.answerDate - ([[Static]] [viewAdapter], [this])
                planAnswerTimeProcess = PlanAnswerDate;
                // read plan.updateDate - ([[Static]] [viewAdapter], [this])
                planUpdateDate = PlanUpdateDate;
                // read plan.content - ([[Static]] [viewAdapter], [this])
                planContent = PlanContent;
                // read plan.userPhone - ([[Static]] [viewAdapter], [this])
                planPhoneProcess = PlanUserPhone;
                // read DataBindingLogicalProcess.TextIndentation(2, plan.theme) - ([[Static]] [viewAdapter], [this])
                planThemeProcess = DataBindingLogicalProcess.TextIndentation(2, PlanTheme);

                // The user is reached only through the plan. A plan without a user leaves photo
                // and name null, and the lawyer-name line then ends with the text null written by
                // StringBuilder.append.
                if (planUser != null) {
                    // read plan.user.photo
                    PlanUserPhoto = planUser.photo;
                    // read plan.user.name
                    PlanUserName = planUser.name;
                }


                // read DataBindingLogicalProcess.SpitJointPicAddr(plan.user.photo) - ([[Static]] [viewAdapter], [this])
                planUserPhoto = DataBindingLogicalProcess.SpitJointPicAddr(PlanUserPhoto);
                // read plan.user.name - ([[Static]] [viewAdapter], [this])
                planUserName = PlanUserName;
                // read (answerTimeView.getResources().getString(R.string.Plan_AnswerTime)).append(planAnswerTimeProcess) - ([[Static]] [viewAdapter], [this])
                planAnswerTimeProcess = ((new java.lang.StringBuilder(answerTimeView.getResources().getString(R.string.Plan_AnswerTime)))).append(planAnswerTimeProcess).toString();
                // read (phoneView.getResources().getString(R.string.Plan_Phone)).append(planPhoneProcess) - ([[Static]] [viewAdapter], [this])
                planPhoneProcess = ((new java.lang.StringBuilder(phoneView.getResources().getString(R.string.Plan_Phone)))).append(planPhoneProcess).toString();
                // read (lawyerNameView.getResources().getString(R.string.Plan_LawyerName)).append(planUserName) - ([[Static]] [viewAdapter], [this])
                lawyerNameProcess = ((new java.lang.StringBuilder(lawyerNameView.getResources().getString(R.string.Plan_LawyerName)))).append(planUserName).toString();
        }
        // Same mask as above, so the views are updated exactly when the values were recomputed.
        // Answer time, phone and lawyer name carry a resource label, and a null value in any of
        // them is appended as the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The answer-time text is the Plan_AnswerTime resource followed directly by
            // answerDate; no separator is added here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerTimeView, planAnswerTimeProcess);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, planContent);
            // Degree shows the getDic_LawyerDegree result for the plan's degree string, with no
            // label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.degreeView, planDegree);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lawyerNameView, lawyerNameProcess);
            // The phone text is the Plan_Phone resource followed by the plan's userPhone, which is
            // the plan's own field and not the nested user's.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, planPhoneProcess);
            // The photo comes from the nested user, not from the plan, after passing through
            // SpitJointPicAddr.
            com.zenlenix.internetunion.custom.ImageBindingAdapter.loadHeadImageInside(this.photoView, planUserPhoto);
            // Theme text is whatever TextIndentation returns for the indent argument 2 and the
            // plan's theme.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.themeView, planThemeProcess);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, planUpdateDate);
        }
    }

    public static LegalFraLawyerPlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LegalFraLawyerPlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the plan-item layout, attaching it to root only when
        // attachToRoot is true, and returns its binding.
        return (LegalFraLawyerPlanItemBinding) DataBindingUtil.inflate(inflater, R.layout.legal_fra_lawyer_plan_item, root, attachToRoot, bindingComponent);
    }

    public static LegalFraLawyerPlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LegalFraLawyerPlanItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.legal_fra_lawyer_plan_item, null, false), bindingComponent);
    }

    public static LegalFraLawyerPlanItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LegalFraLawyerPlanItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root view whose tag is not exactly this layout string, null included, causes a
        // RuntimeException before construction.
        if (!"layout/legal_fra_lawyer_plan_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LegalFraLawyerPlanItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
    flag mapping end*/
    private final android.widget.TextView contentView;
    /**
     * The public view fields are reachable by callers holding the binding. The private ones are
     * used only inside this class, and executeBindings overwrites any text a caller sets on a
     * bound view at the next pass.
     */
    public final android.widget.TextView answerTimeView;
    private final android.support.v7.widget.CardView cardView;
    public final android.widget.TextView degreeView;
    public final android.widget.TextView lawyerNameView;
    private final android.widget.TextView phoneView;
    private final de.hdodenhof.circleimageview.CircleImageView photoView;
    public final android.widget.TextView themeView;
    public final android.widget.TextView textView8;

}
