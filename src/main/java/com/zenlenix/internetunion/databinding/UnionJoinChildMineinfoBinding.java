/*
 * Shows a UserApply's personal details in the union_join_child_mineinfo layout, which has two
 * EditTexts, a birthday TextView and five Spinners. The constructor maps the inflated views and
 * calls invalidateAll. setUser, or setVariable with id 31, stores the user, sets a dirty bit and
 * requests a rebind. executeBindings later takes a copy of the dirty bits, reads the user's fields
 * and writes them into the views. Each spinner's selection is the int that
 * DataBindingLogicalProcess.getPosInList returns for a dictionary string resource and the matching
 * user field. The static inflate and bind methods create the binding, and bind rejects a view
 * whose tag does not name this layout.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class UnionJoinChildMineinfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no bound expression but are still exposed as fields. Each is keyed by
     * resource id and mapped to a slot in the bindings array: 9 to 11, after the bound views in 0
     * to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView7, 9);
        sViewsWithIds.put(R.id.Union_Join_StepTwo_LastBtn, 10);
        sViewsWithIds.put(R.id.Union_Join_StepTwo_NextBtn, 11);
    }

    public final TextView UnionJoinStepTwoBirthday;
    public final Spinner UnionJoinStepTwoEdu;
    public final Spinner UnionJoinStepTwoIdCard;
    public final EditText UnionJoinStepTwoIdCardNum;
    public final Button UnionJoinStepTwoLastBtn;
    public final Spinner UnionJoinStepTwoMerryStatus;
    public final Spinner UnionJoinStepTwoNation;
    public final Button UnionJoinStepTwoNextBtn;
    public final Spinner UnionJoinStepTwoSex;
    public final EditText UnionJoinStepTwoTrueName;
    public final TextView textView7;
    private final AutoLinearLayout mboundView0;
    private UserApply mUser;
    /**
     * Bit 0x1 means the user changed and bit 0x2 means everything must be rebound. The starting
     * value of -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public UnionJoinChildMineinfoBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable fields. It is zero because the user is
        // never registered for change callbacks, so edits inside an existing UserApply reach the
        // views only after setUser or invalidateAll.
        super(bindingComponent, root, 0);

        // Walks the view tree under root into a 12-slot array. Slots 0 to 8 hold the views with
        // bound expressions and slots 9 to 11 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.UnionJoinStepTwoBirthday = ((TextView) bindings[4]);
        // Each bound view has its tag cleared once it is mapped. The two buttons and textView7 are
        // only looked up and keep their tags.
        this.UnionJoinStepTwoBirthday.setTag(null);
        this.UnionJoinStepTwoEdu = ((Spinner) bindings[5]);
        this.UnionJoinStepTwoEdu.setTag(null);
        this.UnionJoinStepTwoIdCard = ((Spinner) bindings[7]);
        this.UnionJoinStepTwoIdCard.setTag(null);
        this.UnionJoinStepTwoIdCardNum = ((EditText) bindings[8]);
        this.UnionJoinStepTwoIdCardNum.setTag(null);
        this.UnionJoinStepTwoLastBtn = ((Button) bindings[10]);
        this.UnionJoinStepTwoMerryStatus = ((Spinner) bindings[6]);
        this.UnionJoinStepTwoMerryStatus.setTag(null);
        this.UnionJoinStepTwoNation = ((Spinner) bindings[3]);
        this.UnionJoinStepTwoNation.setTag(null);
        this.UnionJoinStepTwoNextBtn = ((Button) bindings[11]);
        this.UnionJoinStepTwoSex = ((Spinner) bindings[2]);
        this.UnionJoinStepTwoSex.setTag(null);
        this.UnionJoinStepTwoTrueName = ((EditText) bindings[1]);
        this.UnionJoinStepTwoTrueName.setTag(null);
        this.mboundView0 = ((AutoLinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.textView7 = ((TextView) bindings[9]);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no user is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in. executeBindings treats 0x2 like a user change because
     * both bits fall inside mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to clear it.
     */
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
     * Passes variable id 31 to setUser and returns false for any other id, so the caller can tell
     * that the variable was not accepted. A value of the wrong type for id 31 fails the cast with
     * ClassCastException.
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
     * Stores the user before setting bit 0x1, so the pass that follows reads the new object. A
     * null user is accepted and leaves every value read in executeBindings null.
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

    /**
     * Always returns false, since no observable field is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setUser that arrives while the views
        // are being written therefore sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UserMaritalStatus = null;
        java.lang.String UserBirthDay = null;
        java.lang.String UserDegreeEdu = null;
        java.lang.String UserNation = null;
        com.zenlenix.internetunion.entity.UserApply User = mUser;
        int IntegerUserMerryStatusDB2PosInListUIMerryStatus = 0;
        int IntegerUserDegreeEduDB2PosInListUIEdu = 0;
        int IntegerUserNationDB2PosInListUINation = 0;
        int IntegerUserSexDB2PosInListUISex = 0;
        java.lang.String UserSex = null;
        java.lang.String UserCertificateType = null;
        int IntegerUserCertificateTypeDB2PosInListUIIdCard = 0;
        java.lang.String UserName = null;
        java.lang.String UserCertificateNo = null;

        // Runs when the user changed (0x1) or everything was invalidated (0x2). With a null user
        // every field stays null, and getPosInList still receives those nulls.
        if ((dirtyFlags & 0x3L) != 0) {


            if (User != null) {
                // read User.maritalStatus
                UserMaritalStatus = User.maritalStatus;
                // read User.birthDay
                UserBirthDay = User.birthDay;
                // read User.degreeEdu
                UserDegreeEdu = User.degreeEdu;
                // read User.nation
                UserNation = User.nation;
                // read User.sex
                UserSex = User.sex;
                // read User.certificateType
                UserCertificateType = User.certificateType;
                // read User.name
                UserName = User.name;
                // read User.certificateNo
                UserCertificateNo = User.certificateNo;
            }


            // read DataBindingLogicalProcess.getPosInList(@string/Dict_Diff_MaryStatus, User.maritalStatus)
            IntegerUserMerryStatusDB2PosInListUIMerryStatus = DataBindingLogicalProcess.getPosInList(this.UnionJoinStepTwoMerryStatus.getResources().getString(R.string.Dict_Diff_MaryStatus), UserMaritalStatus);
            // read DataBindingLogicalProcess.getPosInList(@string/Dict_DegreeEdu, User.degreeEdu)
            IntegerUserDegreeEduDB2PosInListUIEdu = DataBindingLogicalProcess.getPosInList(this.UnionJoinStepTwoEdu.getResources().getString(R.string.Dict_DegreeEdu), UserDegreeEdu);
            // read DataBindingLogicalProcess.getPosInList(@string/Dict_Nation, User.nation)
            IntegerUserNationDB2PosInListUINation = DataBindingLogicalProcess.getPosInList(this.UnionJoinStepTwoNation.getResources().getString(R.string.Dict_Nation), UserNation);
            // read DataBindingLogicalProcess.getPosInList(@string/Dict_Sex, User.sex)
            IntegerUserSexDB2PosInListUISex = DataBindingLogicalProcess.getPosInList(this.UnionJoinStepTwoSex.getResources().getString(R.string.Dict_Sex), UserSex);
            // read DataBindingLogicalProcess.getPosInList(@string/Dict_CertificateType, User.certificateType)
            IntegerUserCertificateTypeDB2PosInListUIIdCard = DataBindingLogicalProcess.getPosInList(this.UnionJoinStepTwoIdCard.getResources().getString(R.string.Dict_CertificateType), UserCertificateType);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Text views receive the raw strings. Each spinner receives the position computed for
            // its field: degreeEdu goes to Edu, certificateType to IdCard, maritalStatus to
            // MerryStatus, nation to Nation and sex to Sex.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.UnionJoinStepTwoBirthday, UserBirthDay);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepTwoEdu, IntegerUserDegreeEduDB2PosInListUIEdu);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepTwoIdCard, IntegerUserCertificateTypeDB2PosInListUIIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.UnionJoinStepTwoIdCardNum, UserCertificateNo);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepTwoMerryStatus, IntegerUserMerryStatusDB2PosInListUIMerryStatus);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepTwoNation, IntegerUserNationDB2PosInListUINation);
            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.UnionJoinStepTwoSex, IntegerUserSexDB2PosInListUISex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.UnionJoinStepTwoTrueName, UserName);
        }
    }

    public static UnionJoinChildMineinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and builds the binding for it. The cast narrows its
     * result to this class.
     */
    public static UnionJoinChildMineinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UnionJoinChildMineinfoBinding)
                DataBindingUtil.<UnionJoinChildMineinfoBinding>inflate(inflater, R.layout.union_join_child_mineinfo, root, attachToRoot, bindingComponent);
    }

    public static UnionJoinChildMineinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and hands the view to bind, so the root tag check applies.
     */
    public static UnionJoinChildMineinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.union_join_child_mineinfo, null, false), bindingComponent);
    }

    public static UnionJoinChildMineinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag it found when the view's tag is not this layout's
     * marker, so a binding is never built over a different layout.
     */
    public static UnionJoinChildMineinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/union_join_child_mineinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UnionJoinChildMineinfoBinding(bindingComponent, view);
    }

}
