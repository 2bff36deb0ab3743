/*
 * Binds one UserApply record to the views of the fra_joinunion_aduit_search layout. Callers pass
 * the record in through setUser or setVariable, and each of these sets a dirty bit and requests a
 * rebind. The data binding runtime later calls executeBindings, which takes and clears the dirty
 * bits under the object's lock and reads the record's fields. It puts the NULL_VALUE string in
 * place of a missing area name, office name, company address or type, then writes eight text views
 * and one hint in a single pass. The static inflate and bind methods build instances and check the
 * root view's tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;

public class FraJoinunionAduitSearchBinding extends ViewDataBinding {
    
    /**
     * Both are null because this layout has no included layouts and no views that are found by id
     * alone, so mapBindings locates every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    private final android.widget.TextView userNameView;
    private final android.widget.TextView phoneView;
    private final android.widget.TextView typeView;
    /**
     * a3 is public, and executeBindings gives it only a hint (the certificate number), never text.
     */
    public final android.widget.TextView a3;
    private final android.widget.TextView areaNameView;
    private final android.widget.TextView officeNameView;
    private final android.widget.TextView companyAddressView;
    private final android.widget.TextView auditResultView;
    /**
     * textView8 is public and shows the record's createDate exactly as stored, with no formatting.
     */
    public final android.widget.TextView textView8;
    // variables
    private UserApply mUser;

    public FraJoinunionAduitSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The slot numbers follow the binding tags in the layout. There are 10 slots; slot 0 is
        // the root layout and slots 1 to 9 are each read once below. Each view's tag is set to
        // null after it is captured because the tag was only needed for this lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.a3 = (android.widget.TextView) bindings[4];
        this.a3.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[1];
        this.userNameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[2];
        this.phoneView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[3];
        this.typeView.setTag(null);
        this.areaNameView = (android.widget.TextView) bindings[5];
        this.areaNameView.setTag(null);
        this.officeNameView = (android.widget.TextView) bindings[6];
        this.officeNameView.setTag(null);
        this.companyAddressView = (android.widget.TextView) bindings[7];
        this.companyAddressView.setTag(null);
        this.auditResultView = (android.widget.TextView) bindings[8];
        this.auditResultView.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[9];
        this.textView8.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and the first pass fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. A full refresh overrides any pending user
                // bit because both bits lead to the same work under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means that a change or a full refresh is waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 31 is the user; any other id returns false and changes nothing. A value
            // that is not a UserApply makes the cast throw ClassCastException.
            case 31 :
                setUser((UserApply) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The record is stored before the lock is taken, and then bit 0x1 is set. Null is accepted:
     * the next pass empties the plain text views and shows NULL_VALUE in the four checked ones.
     */
    public void setUser(UserApply User) {
        this.mUser = User;
        synchronized(this) {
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
        // The super call registers no observable fields (it passes 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setUser that arrives during this pass
        // therefore sets fresh bits and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String officeNameView0 = null;
        java.lang.String userCreateDate = null;
        boolean userTypeNull = false;
        Office userToOffice = null;
        boolean officeNameNull = false;
        java.lang.String userCompanyAddress = null;
        java.lang.String companyAddressView0 = null;
        UserApply User = mUser;
        boolean userCompanyAddressNull = false;
        java.lang.String typeEnparseType = null;
        java.lang.String areaNameView0 = null;
        java.lang.String userName = null;
        java.lang.String userZt = null;
        java.lang.String userToOfficeName = null;
        java.lang.String userAreaName = null;
        java.lang.String userCertificateNo = null;
        Area userArea = null;
        java.lang.String userPhone = null;
        boolean areaNameNull = false;
        java.lang.String auditResultView0 = null;
        java.lang.String userType = null;

        // All the work depends only on the user, so bit 0x1 or bit 0x2 starts the whole
        // computation. When the user is null, every field read stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (User != null) {
                    userCreateDate = User.createDate;
                    userToOffice = User.toOffice;
                    userCompanyAddress = User.companyAddress;
                    userName = User.name;
                    userZt = User.zt;
                    userCertificateNo = User.certificateNo;
                    userArea = User.area;
                    userPhone = User.phone;
                    userType = User.type;
                }
                if (userToOffice != null) {
                    userToOfficeName = userToOffice.name;
                }
                // read User.companyAddress == null
                userCompanyAddressNull = (userCompanyAddress) == (null);
                // The helper turns zt into display text; the AuditResultTag prefix is added
                // further down.
                java.lang.String ztToAuditResult = DataBindingLogicalProcess.AuditResult(userZt);
                // read User.type == null
                userTypeNull = (userType) == (null);
            // Each null test also sets one bit of a pair in the local copy only: 0x10 or 0x20 for
            // company address, 0x100 or 0x200 for type, 0x4 or 0x8 for office name, and 0x40 or
            // 0x80 for area name. None of these bits is written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(userCompanyAddressNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userTypeNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (userArea != null) {
                    userAreaName = userArea.name;
                }
                // read User.toOffice.name == null
                officeNameNull = (userToOfficeName) == (null);
                // For example, if AuditResultTag is the text T and AuditResult(zt) returns R, the
                // view shows T immediately followed by R, with no separator added here.
                auditResultView0 = new java.lang.StringBuilder().append(auditResultView.getResources().getString(R.string.AuditResultTag)).append(ztToAuditResult).toString();
                // read User.area.name == null
                areaNameNull = (userAreaName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(officeNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(areaNameNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // missing values are shown as @string/NULL_VALUE
                if(officeNameNull) {
                        officeNameView0 = officeNameView.getResources().getString(R.string.NULL_VALUE);
                }
                else {
                        officeNameView0 = userToOfficeName;
                }
                if(userCompanyAddressNull) {
                        companyAddressView0 = companyAddressView.getResources().getString(R.string.NULL_VALUE);
                }
                else {
                        companyAddressView0 = userCompanyAddress;
                }
                if(areaNameNull) {
                        areaNameView0 = areaNameView.getResources().getString(R.string.NULL_VALUE);
                }
                else {
                        areaNameView0 = userAreaName;
                }
                java.lang.String typeView0;
                // When type is missing, AuditType receives the NULL_VALUE text rather than null.
                // It therefore always gets either the raw type or that placeholder.
                if(userTypeNull) {
                        typeView0 = typeView.getResources().getString(R.string.NULL_VALUE);
                }
                else {
                        typeView0 = userType;
                }
                typeEnparseType = DataBindingLogicalProcess.AuditType(typeView0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The certificate number is a hint, so it is visible only while a3 has no text of its
            // own.
            this.a3.setHint(userCertificateNo);
            // Name, phone and createDate are passed through without null checks, so a null value
            // leaves these views empty instead of showing NULL_VALUE.
            TextViewBindingAdapter.setText(this.userNameView, userName);
            TextViewBindingAdapter.setText(this.phoneView, userPhone);
            TextViewBindingAdapter.setText(this.typeView, typeEnparseType);
            TextViewBindingAdapter.setText(this.areaNameView, areaNameView0);
            TextViewBindingAdapter.setText(this.officeNameView, officeNameView0);
            TextViewBindingAdapter.setText(this.companyAddressView, companyAddressView0);
            TextViewBindingAdapter.setText(this.auditResultView, auditResultView0);
            TextViewBindingAdapter.setText(this.textView8, userCreateDate);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component. The parent supplies layout params, and attachToRoot
     * decides whether the new view is added to that parent.
     */
    public static FraJoinunionAduitSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FraJoinunionAduitSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FraJoinunionAduitSearchBinding)android.databinding.DataBindingUtil.<FraJoinunionAduitSearchBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.fra_joinunion_aduit_search, root, attachToRoot, bindingComponent);
    }
    public static FraJoinunionAduitSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no parent layout params, and then goes
     * through bind for the tag check.
     */
    public static FraJoinunionAduitSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.fra_joinunion_aduit_search, null, false), bindingComponent);
    }
    public static FraJoinunionAduitSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FraJoinunionAduitSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that the layout processor wrote. Any other tag, including
        // null or the tag of a different layout, throws RuntimeException.
        if (!"layout/fra_joinunion_aduit_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FraJoinunionAduitSearchBinding(bindingComponent, view);
    }
}
