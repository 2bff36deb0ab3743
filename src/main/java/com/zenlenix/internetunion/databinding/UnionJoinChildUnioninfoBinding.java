/*
 * Shows a UserApply's union details in the union_join_child_unioninfo layout: office name, area
 * name, join date, member card number and a card-request spinner. setUser stores the user, sets a
 * dirty bit and requests a rebind. executeBindings then reads the user and its nested office and
 * area, checking each for null, and writes the views. The spinner position is parsed from the
 * string field isWillDealwithUcard, and a null value falls back to position 0. Two extra flag bits
 * exist only inside executeBindings, where they decide whether that parse runs.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.UserApply;
import com.zhy.autolayout.AutoLinearLayout;

public class UnionJoinChildUnioninfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the two buttons, which have no bound expression. They are mapped to slots 6 and 7,
     * after the bound views in 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.Union_Join_StepOne_ResetBtn, 6);
        sViewsWithIds.put(R.id.Union_Join_StepOne_Btn, 7);
    }

    public final TextView UnionJoinStepOneBelowUnion;
    public final Button UnionJoinStepOneBtn;
    public final Spinner UnionJoinStepOneGetUnionCard;
    public final TextView UnionJoinStepOneJoinDate;
    public final Button UnionJoinStepOneResetBtn;
    public final TextView UnionJoinStepOneUnionArea;
    public final EditText UnionJoinStepOneUnionUserID;
    private final AutoLinearLayout mboundView0;
    private UserApply mUser;
    /**
     * Bit 0x1 is a user change and bit 0x2 a full invalidation. Bits 0x4 and 0x8 are never stored
     * here and appear only in the local copy made by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UnionJoinChildUnioninfoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields. The user is not registered, so changes made inside it appear
        // only after setUser or invalidateAll.
        super(bindingComponent, root, 0);

        // Fills an 8-slot array from the view tree, with the root layout in slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.UnionJoinStepOneBelowUnion = ((TextView) bindings[1]);
        this.UnionJoinStepOneBelowUnion.setTag(null);
        this.UnionJoinStepOneBtn = ((Button) bindings[7]);
        this.UnionJoinStepOneGetUnionCard = ((Spinner) bindings[5]);
        this.UnionJoinStepOneGetUnionCard.setTag(null);
        this.UnionJoinStepOneJoinDate = ((TextView) bindings[3]);
        this.UnionJoinStepOneJoinDate.setTag(null);
        this.UnionJoinStepOneResetBtn = ((Button) bindings[6]);
        this.UnionJoinStepOneUnionArea = ((TextView) bindings[2]);
        this.UnionJoinStepOneUnionArea.setTag(null);
        this.UnionJoinStepOneUnionUserID = ((EditText) bindings[4]);
        this.UnionJoinStepOneUnionUserID.setTag(null);
        this.mboundView0 = ((AutoLinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view even while the user is still null.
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

    /**
     * Variable id 31 goes to setUser. Any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 31:
                setUser((UserApply) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the user, then sets bit 0x1 under the lock and schedules a rebind. A null user is
     * accepted.
     */
    public void setUser(UserApply User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public UserApply getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together means updates that arrive during this pass start
        // a new one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer UserIsWillDealwithUcardDefaultZero = null;
        java.lang.String UserMcardNo = null;
        com.zenlenix.internetunion.entity.Office UserToOffice = null;
        java.lang.String UserJoinDate = null;
        com.zenlenix.internetunion.entity.UserApply User = mUser;
        java.lang.String UserToOfficeName = null;
        java.lang.String UserAreaName = null;
        com.zenlenix.internetunion.entity.Area UserArea = null;
        boolean UserIsWillDealwithUcardNotNull = false;
        int UserIsWillDealwithUcardDefaultZeroSafeUnboxInt = 0;
        java.lang.String UserIsWillDealwithUcard = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null user leaves every local null. The later steps then write null texts and
            // select spinner position 0.
            if (User != null) {
                // read User.mcardNo
                UserMcardNo = User.mcardNo;
                // read User.toOffice
                UserToOffice = User.toOffice;
                // read User.joinDate
                UserJoinDate = User.joinDate;
                // read User.area
                UserArea = User.area;
                // read User.isWillDealwithUcard
                UserIsWillDealwithUcard = User.isWillDealwithUcard;
            }
            // Office and area are separate nested objects, each checked on its own. A user with no
            // office still shows its area name and join date.
            if (UserToOffice != null) {
                // read User.toOffice.name
                UserToOfficeName = UserToOffice.name;
            }
            if (UserArea != null) {
                // read User.area.name
                UserAreaName = UserArea.name;
            }
            // read (User.isWillDealwithUcard) != (null)
            UserIsWillDealwithUcardNotNull = (UserIsWillDealwithUcard) != (null);
            // This repeats the outer condition and is always true at this point. It only picks one
            // of two local-only bits: 0x8 when the string is present and 0x4 when it is null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (UserIsWillDealwithUcardNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Parsing runs only under 0x8, so Integer.valueOf never receives null. The string must
        // hold a decimal integer, or Integer.valueOf throws NumberFormatException.
        if ((dirtyFlags & 0x8L) != 0) {

            // read Integer.valueOf(User.isWillDealwithUcard)
            UserIsWillDealwithUcardDefaultZero = Integer.valueOf(UserIsWillDealwithUcard);
        }
        // For example, "2" becomes Integer 2 and then int 2, which selects the third spinner
        // entry. A null string takes the 0 branch and selects the first entry. safeUnbox hands the
        // adapter a plain int.
        if ((dirtyFlags & 0x3L) != 0) {

            // read DynamicUtil.safeUnbox((User.isWillDealwithUcard) != (null) ? Integer.valueOf(User.isWillDealwithUcard) : 0)
            UserIsWillDealwithUcardDefaultZeroSafeUnboxInt = DynamicUtil.safeUnbox(UserIsWillDealwithUcardNotNull ? UserIsWillDealwithUcardDefaultZero : 0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Office and area show their name strings. mcardNo fills the editable member ID field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.UnionJoinStepOneBelowUnion, UserToOfficeName);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepOneGetUnionCard, UserIsWillDealwithUcardDefaultZeroSafeUnboxInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.UnionJoinStepOneJoinDate, UserJoinDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.UnionJoinStepOneUnionArea, UserAreaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.UnionJoinStepOneUnionUserID, UserMcardNo);
        }
    }

    public static UnionJoinChildUnioninfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UnionJoinChildUnioninfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UnionJoinChildUnioninfoBinding)
                DataBindingUtil.<UnionJoinChildUnioninfoBinding>inflate(inflater, R.layout.union_join_child_unioninfo, root, attachToRoot, bindingComponent);
    }

    public static UnionJoinChildUnioninfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the result through bind, so the layout tag is checked.
     */
    public static UnionJoinChildUnioninfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.union_join_child_unioninfo, null, false), bindingComponent);
    }

    public static UnionJoinChildUnioninfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UnionJoinChildUnioninfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker causes a RuntimeException that includes
        // the tag actually found.
        if (!"layout/union_join_child_unioninfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UnionJoinChildUnioninfoBinding(bindingComponent, view);
    }

}
