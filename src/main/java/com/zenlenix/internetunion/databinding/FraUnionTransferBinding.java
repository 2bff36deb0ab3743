/*
 * Binds a User's area name, name, company address, certificate number and phone to five text views
 * of the fra_union_transfer layout, and exposes the top bar, a text view and two buttons for
 * callers to wire up. Callers get an instance through inflate or bind, then pass a User via
 * setUser or setVariable. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and, if either bit was set,
 * pushes all five strings to their views. Changes made inside the User object itself are not
 * observed, so a new setUser call is needed to refresh.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.ViewDataBinding;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.User;

public class FraUnionTransferBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, 6 through 9. Slots 0 to 5 are found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.SkTopBar, 6);
        sViewsWithIds.put(R.id.Union_Create_BelowUnion, 7);
        sViewsWithIds.put(R.id.Union_Transfer_CancelBtn, 8);
        sViewsWithIds.put(R.id.Union_Transfer_ApplyBtn, 9);
    }

    // views
    public final com.zenlenix.internetunion.custom.SkTopBar SkTopBar;
    public final android.widget.TextView UnionCreateBelowUnion;
    public final android.widget.Button UnionTransferApplyBtn;
    public final android.widget.Button UnionTransferCancelBtn;
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final android.widget.TextView areaNameText;
    private final android.widget.TextView userNameText;
    private final android.widget.TextView companyAddressText;
    private final android.widget.TextView certificateNoText;
    private final android.widget.TextView phoneText;
    // variables
    private User mUser;

    // runtime
    private long mDirtyFlags = -1L;

    public FraUnionTransferBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Collects 10 views: the root and the five tagged text views land in slots 0 to 5, and the
        // id-mapped views in slots 6 to 9, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.SkTopBar = (com.zenlenix.internetunion.custom.SkTopBar) bindings[6];
        this.UnionCreateBelowUnion = (android.widget.TextView) bindings[7];
        this.UnionTransferApplyBtn = (android.widget.Button) bindings[9];
        this.UnionTransferCancelBtn = (android.widget.Button) bindings[8];
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Binding tags are cleared once each view is captured, so only the root keeps a tag, via
        // setRootTag.
        this.rootLayout.setTag(null);
        this.areaNameText = (android.widget.TextView) bindings[1];
        this.areaNameText.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[2];
        this.userNameText.setTag(null);
        this.companyAddressText = (android.widget.TextView) bindings[3];
        this.companyAddressText.setTag(null);
        this.certificateNoText = (android.widget.TextView) bindings[4];
        this.certificateNoText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[5];
        this.phoneText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the text views even before any User is
        // set; with no user they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh and bit 0x1 a new user. This assignment replaces any
            // pending bits, which has no effect on the result since either bit leads to the same
            // full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 31 is the only variable this binding accepts; any other id returns false and
            // changes nothing.
            case 31 :
                setUser((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            // The flag is set under the lock so it cannot be lost against executeBindings clearing
            // mDirtyFlags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside User triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so a setUser arriving after this point
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCompanyAddress = null;
        com.zenlenix.internetunion.entity.User user = mUser;
        java.lang.String userName = null;
        java.lang.String userAreaName = null;
        java.lang.String userCertificateNo = null;
        com.zenlenix.internetunion.entity.Area userArea = null;
        java.lang.String userPhone = null;

        // Example: after construction and one setUser the flags are 0x3. Masked with 0x3 that is
        // nonzero, so all five values are read and written, and mDirtyFlags is left at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                // read user.companyAddress
                userCompanyAddress = user.companyAddress;
                // read user.name
                userName = user.name;
                // read user.certificateNo
                userCertificateNo = user.certificateNo;
                // read user.area
                userArea = user.area;
                // read user.phone
                userPhone = user.phone;
            }
            // Area is checked separately because a non-null user may have a null area; in that
            // case only the area name text gets null.
            if (userArea != null) {
                // read user.area.name
                userAreaName = userArea.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.areaNameText, userAreaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyAddressText, userCompanyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.certificateNoText, userCertificateNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userPhone);
        }
    }

    public static FraUnionTransferBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FraUnionTransferBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FraUnionTransferBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.fra_union_transfer, root, attachToRoot, bindingComponent);
    }
    public static FraUnionTransferBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FraUnionTransferBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.fra_union_transfer, null, false), bindingComponent);
    }
    public static FraUnionTransferBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FraUnionTransferBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, throwing an unchecked exception that names
        // the tag found.
        if (!"layout/fra_union_transfer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FraUnionTransferBinding(bindingComponent, view);
    }
   
}
