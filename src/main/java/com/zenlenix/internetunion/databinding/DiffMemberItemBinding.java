/*
 * Binds one WFamilyMembers record to a row of three text views: the member's name, the ID-card
 * number, and the relationship translated through a string-resource dictionary. setMember, or
 * setVariable with id 17, stores the record, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets 0x2 instead. executeBindings takes and clears the flags under the instance
 * lock, then rewrites all three views when either bit is present. The inflate and bind factories
 * build instances, and bind first checks that the root view's tag matches this layout.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenlenix.internetunion.R;

public class DiffMemberItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final com.zhy.autolayout.AutoLinearLayout mboundView0;
  private final android.widget.TextView mboundView1;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;
  // variables
  private com.zenlenix.internetunion.help_func.entity.WFamilyMembers mMember;

  /**
   * Bit 0x1 means the member changed and bit 0x2 means everything is invalid. Starting at -1
   * forces the first pass to fill every view.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("deprecation")
  public DiffMemberItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Maps four tagged views: the root, then name, ID card and relationship at indices 1 to 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending member bit, but the 0x3 mask in executeBindings covers
        // 0x2, so the views are still refreshed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // Id 17 is the member variable. Any other id returns false without changing state.
      case 17 :
        setMember((com.zenlenix.internetunion.help_func.entity.WFamilyMembers) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setMember(com.zenlenix.internetunion.help_func.entity.WFamilyMembers Member) {
    this.mMember = Member;
    synchronized(this) {
        // The bit is set under the same lock that executeBindings uses when it reads and clears
        // the flags, so a change made during a pass survives to the next one.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  public com.zenlenix.internetunion.help_func.entity.WFamilyMembers getMember() {
    return mMember;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying the flags locally lets the rest of the pass run without holding the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // display text of the relationship, looked up in the relationship dictionary
    java.lang.String memberRelationText = null;
    java.lang.String memberMemRelation = null;
    com.zenlenix.internetunion.help_func.entity.WFamilyMembers member = mMember;
    java.lang.String memberMemName = null;
    java.lang.String memberResidentIdcard = null;
    // With a single variable, both dirty bits lead to the same full recompute of all three texts.
    if ((dirtyFlags & 0x3L) != 0) {
        if (member != null) {
            memberMemRelation = member.memRelation;
            memberMemName = member.memName;
            memberResidentIdcard = member.residentIdcard;
        }
        // The lookup runs even for a null member, in which case the relationship passed is null.
        // The dictionary text comes from the resources of the relationship view.
        memberRelationText = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getEntityValueInList(mboundView3.getResources().getString(R.string.Dict_Diff_RelationShip), memberMemRelation);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null member sets name and ID card to null, which clears text left over from an earlier
        // binding of the row.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberMemName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberResidentIdcard);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberRelationText);
    }
  }

    public static DiffMemberItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiffMemberItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DiffMemberItemBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.diff_member_item, root, attachToRoot, bindingComponent);
    }
    public static DiffMemberItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiffMemberItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, so the layout tag check in bind
        // still applies.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.diff_member_item, null, false), bindingComponent);
    }
    public static DiffMemberItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiffMemberItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from the member layout fails here with its actual tag in the
        // message.
        if (!"layout/diff_member_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiffMemberItemBinding(bindingComponent, view);
    }
}
