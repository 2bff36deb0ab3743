/*
 * Binds the fra_mine_home layout to a User by writing the user's photo, name and company name into
 * the head image and two text views. The constructor places fourteen views into fields. setUser
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. The views change later, in
 * executeBindings, which reads and clears those bits under the object's lock. The static inflate
 * and bind methods create instances, and bind rejects any view whose tag does not match this
 * layout.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.ImageBindingAdapter;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FraMineHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final AutoLinearLayout MineFirPart;
    public final TextView MineFirPartAuditTV;
    public final CircleImageView MineFirPartHead;
    public final Button MineFirPartLoginBtn;
    public final AutoLinearLayout MineFirPartLoginPage;
    public final TextView MineFirPartName;
    public final TextView MineFirPartRegistTV;
    public final TextView MineFirPartUnion;
    public final Button MineOut;
    public final AutoLinearLayout MineOutPart;
    public final AutoLinearLayout MineSecCV;
    public final AutoLinearLayout MineThiCV;
    public final SkTopBar SkTopBar;
    private User mUser;
    /**
     * Bit 0x1 means the user changed and bit 0x2 means a full refresh. Starting at -1 sets every
     * bit, so the binding counts as pending until the constructor's invalidateAll replaces the
     * value with 2.
     */
    private long mDirtyFlags = -1;
    private final AutoLinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps the ids of views that take no bound value to slots 4 to 13 of the bindings array,
        // so mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        FraMineHomeBinding.sViewsWithIds.put(R.id.SkTopBar, 4);
        FraMineHomeBinding.sViewsWithIds.put(R.id.Mine_Fir_Part, 5);
        FraMineHomeBinding.sViewsWithIds.put(R.id.Mine_Fir_Part_LoginBtn, 6);
        FraMineHomeBinding.sViewsWithIds.put(R.id.Mine_Fir_Part_RegistTV, 7);
        FraMineHomeBinding.sViewsWithIds.put(R.id.Mine_Fir_Part_AuditTV, 8);
        FraMineHomeBinding.sViewsWithIds.put(R.id.Mine_Fir_Part_LoginPage, 9);
        FraMineHomeBinding.sViewsWithIds.put(R.id.Mine_Sec_CV, 10);
        FraMineHomeBinding.sViewsWithIds.put(R.id.Mine_Thi_CV, 11);
        FraMineHomeBinding.sViewsWithIds.put(R.id.Mine_Out_Part, 12);
        FraMineHomeBinding.sViewsWithIds.put(R.id.Mine_Out, 13);
    }

    public FraMineHomeBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots cover indices 0 to 13. Slots 0 to 3 are the root and the three views that
        // receive values, and none of them is listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, FraMineHomeBinding.sIncludes, FraMineHomeBinding.sViewsWithIds);
        this.MineFirPart = (AutoLinearLayout) bindings[5];
        this.MineFirPartAuditTV = (TextView) bindings[8];
        this.MineFirPartHead = (CircleImageView) bindings[1];
        this.MineFirPartHead.setTag(null);
        this.MineFirPartLoginBtn = (Button) bindings[6];
        this.MineFirPartLoginPage = (AutoLinearLayout) bindings[9];
        this.MineFirPartName = (TextView) bindings[2];
        this.MineFirPartName.setTag(null);
        this.MineFirPartRegistTV = (TextView) bindings[7];
        this.MineFirPartUnion = (TextView) bindings[3];
        this.MineFirPartUnion.setTag(null);
        this.MineOut = (Button) bindings[13];
        this.MineOutPart = (AutoLinearLayout) bindings[12];
        this.MineSecCV = (AutoLinearLayout) bindings[10];
        this.MineThiCV = (AutoLinearLayout) bindings[11];
        this.SkTopBar = (SkTopBar) bindings[4];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so the first pass fills the bound views even
        // if setUser is never called; with no user they receive null values.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing them: 2 & 0x3 is nonzero, so the next pass
            // refreshes every bound view.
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
            // Id 31 is the same id that setUser passes to notifyPropertyChanged. Any other id
            // returns false, which tells the caller this layout has no such variable.
            case 31: {
                this.setUser((User) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setUser(@Nullable final User User) {
        this.mUser = User;
        synchronized (this) {
            // The OR keeps a pending full refresh. For example, flags of 2 become 3, and 3 & 0x3
            // still triggers the update.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The super constructor was given zero observed fields, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a setUser that arrives during
        // this pass sets fresh bits and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String mUserCompanyName = null;
        String mUserName = null;
        String mUserPhoto = null;
        String mUserPhotoJavaLangStringSpitJointPicAddrUserPhoto = null;
        final User mUser = this.mUser;
        Office mUserCompany = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null user, name, photo and company all stay null, so both text views get null
            // and the photo adapter gets SpitJointPicAddr's result for null.
            if (mUser != null) {
                mUserCompany = mUser.company;
                mUserName = mUser.name;
                mUserPhoto = mUser.photo;
            }
            if (mUserCompany != null) {
                mUserCompanyName = mUserCompany.name;
            }
            mUserPhotoJavaLangStringSpitJointPicAddrUserPhoto = DataBindingLogicalProcess.SpitJointPicAddr(mUserPhoto);
        }
        // Views are written only when bit 0x1 or 0x2 is set; a pass with flags of 0 touches
        // nothing.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageBindingAdapter.loadProductImage2Inside(this.MineFirPartHead, mUserPhotoJavaLangStringSpitJointPicAddrUserPhoto);
            TextViewBindingAdapter.setText(this.MineFirPartName, mUserName);
            TextViewBindingAdapter.setText(this.MineFirPartUnion, mUserCompanyName);
        }
    }

    @NonNull
    public static FraMineHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FraMineHomeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMineHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FraMineHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fra_mine_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FraMineHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return FraMineHomeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMineHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here as
        // well.
        return bind(inflater.inflate(R.layout.fra_mine_home, null, false), bindingComponent);
    }

    @NonNull
    public static FraMineHomeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMineHomeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/fra_mine_home_0. Any other tag, null included, throws
        // a RuntimeException that names the tag it found.
        if (!"layout/fra_mine_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FraMineHomeBinding(bindingComponent, view);
    }
}
