/*
 * Binds a user to a plan-entry form but fills only one text view, with the user's name. The other
 * views are captured as fields for the code holding the binding to wire up: top bar,
 * multiple-state view, scroll container, name and theme fields, spinner, answer time, phone, text
 * entry and button. setUser stores the user, sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock and writes user.name to that one
 * view. The static inflate and bind methods produce instances, and bind checks the root tag first.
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

public class LegalLawyerPlanBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the binding array, for views found by id instead of by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 through 11 hold the id-only views; slots 0 and 1 are the root layout and the
        // user-name view, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SkTopBar, 2);
        sViewsWithIds.put(R.id.SK_MMV, 3);
        sViewsWithIds.put(R.id.content_view, 4);
        sViewsWithIds.put(R.id.LLP_Name, 5);
        sViewsWithIds.put(R.id.LLP_Theme, 6);
        sViewsWithIds.put(R.id.Legal_Plan_SPINNER, 7);
        sViewsWithIds.put(R.id.Legal_Plan_AnswerTime, 8);
        sViewsWithIds.put(R.id.LLP_Phone, 9);
        sViewsWithIds.put(R.id.Legal_Plan_ET, 10);
        sViewsWithIds.put(R.id.Lawyer_Plan_BTN, 11);
    }

    // variables
    private com.zenlenix.internetunion.entity.User mUser;

    public LegalLawyerPlanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 12 slots cover indices 0 through 11: the two tagged views plus the ten ids
        // registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Only the two tag-found views, the root and LLPPlanUserName, have their tags cleared; the
        // id-only views keep theirs.
        this.LLPName = (android.widget.TextView) bindings[5];
        this.LLPPhone = (android.widget.EditText) bindings[9];
        this.LLPPlanUserName = (android.widget.TextView) bindings[1];
        this.LLPPlanUserName.setTag(null);
        this.LLPTheme = (android.widget.EditText) bindings[6];
        this.LawyerPlanBTN = (android.widget.Button) bindings[11];
        this.LegalPlanAnswerTime = (android.widget.TextView) bindings[8];
        this.LegalPlanET = (android.widget.EditText) bindings[10];
        this.LegalPlanSPINNER = (android.widget.Spinner) bindings[7];
        this.SKMMV = (com.zenlenix.skeleton.view.MyMultipleView) bindings[3];
        this.SkTopBar = (com.zenlenix.internetunion.custom.SkTopBar) bindings[2];
        this.contentView = (android.support.v4.widget.NestedScrollView) bindings[4];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit and requests a rebind,
        // so the name view is set once before any user arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a new user or a full invalidation is still waiting.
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
            // The 31 is the only accepted variable id, for the user; other ids return false with
            // no change.
            case 31 :
                setUser((com.zenlenix.internetunion.entity.User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(com.zenlenix.internetunion.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks a new user, and the OR keeps any pending full-invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 31 that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public com.zenlenix.internetunion.entity.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the user's fields are not observed; a renamed user shows only
        // after setUser or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock lets a setUser during this pass set a new bit
            // for its own later pass.
            mDirtyFlags = 0;
        }
        com.zenlenix.internetunion.entity.User user = mUser;
        java.lang.String userName = null;

        // Either bit makes the name be read again. For example, after setUser the flags are 0x1,
        // and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user the name stays null, and that null is what reaches setText.
                if (user != null) {
                    // read user.name
                    userName = user.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the only view written by the binding; the form's inputs and button are left
            // untouched by it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.LLPPlanUserName, userName);
        }
    }

    public static LegalLawyerPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LegalLawyerPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LegalLawyerPlanBinding) DataBindingUtil.inflate(inflater, R.layout.legal_lawyer_plan, root, attachToRoot, bindingComponent);
    }

    public static LegalLawyerPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LegalLawyerPlanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.legal_lawyer_plan, null, false), bindingComponent);
    }

    public static LegalLawyerPlanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LegalLawyerPlanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root view whose tag is not exactly this layout string, null included, causes a
        // RuntimeException before construction.
        if (!"layout/legal_lawyer_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LegalLawyerPlanBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    public final android.widget.TextView LLPName;
    public final android.widget.EditText LLPPhone;
    public final android.widget.TextView LLPPlanUserName;
    public final android.widget.EditText LLPTheme;
    /**
     * The button, spinner and edit fields have no bound values, so reading them and reacting to
     * clicks rests with the code that holds this binding.
     */
    public final android.widget.Button LawyerPlanBTN;
    public final android.widget.TextView LegalPlanAnswerTime;
    public final android.widget.EditText LegalPlanET;
    public final android.widget.Spinner LegalPlanSPINNER;
    public final com.zenlenix.skeleton.view.MyMultipleView SKMMV;
    public final com.zenlenix.internetunion.custom.SkTopBar SkTopBar;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    public final android.support.v4.widget.NestedScrollView contentView;

}
