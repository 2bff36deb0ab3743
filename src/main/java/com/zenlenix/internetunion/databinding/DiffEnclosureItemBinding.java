/*
 * Binds one WEnclosure to a row of three text views: the enclosure's name, its type translated
 * through a string-resource dictionary, and its remarks. setEnclosure, or setVariable with id 10,
 * stores the enclosure, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the instance lock, then rewrites all
 * three views whenever either bit is set. Instances come from the inflate overloads or from bind,
 * which first checks the root's layout tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenlenix.internetunion.R;

public class DiffEnclosureItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final com.zhy.autolayout.AutoLinearLayout mboundView0;
  private final android.widget.TextView mboundView1;
  private final android.widget.TextView mboundView2;
  private final android.widget.TextView mboundView3;
  // variables
  private com.zenlenix.internetunion.help_func.entity.WEnclosure mEnclosure;

  /**
   * Bit 0x1 means the enclosure changed and bit 0x2 means everything is invalid. The initial -1
   * makes the first binding pass write every view.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("deprecation")
  public DiffEnclosureItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Maps the four tagged views, indices 0 to 3, so each text view can be held in a final field.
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
        // Assigns rather than ORs, which replaces any pending bits with the invalidate bit. That
        // bit is still inside executeBindings' 0x3 mask.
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
      // Id 10 is the enclosure variable. A value of another type throws ClassCastException in the
      // cast, and an unknown id returns false.
      case 10 :
        setEnclosure((com.zenlenix.internetunion.help_func.entity.WEnclosure) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setEnclosure(com.zenlenix.internetunion.help_func.entity.WEnclosure Enclosure) {
    this.mEnclosure = Enclosure;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners before scheduling the rebind, so observers see the new enclosure while
    // the views still show the old one.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public com.zenlenix.internetunion.help_func.entity.WEnclosure getEnclosure() {
    return mEnclosure;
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
      // Taking and zeroing the flags in one locked step means a setter called during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String enclosureEnclosureType = null;
    java.lang.String enclosureEnclosureRemarks = null;
    java.lang.String enclosureEnclosureName = null;
    com.zenlenix.internetunion.help_func.entity.WEnclosure enclosure = mEnclosure;
    // display text of the enclosure type, looked up in the type dictionary
    java.lang.String enclosureTypeText = null;
    // Either dirty bit triggers a full recompute. This layout has only one variable, so there is
    // nothing finer to skip.
    if ((dirtyFlags & 0x3L) != 0) {
        if (enclosure != null) {
            enclosureEnclosureType = enclosure.enclosureType;
            enclosureEnclosureRemarks = enclosure.enclosureRemarks;
            enclosureEnclosureName = enclosure.enclosureName;
        }
        // The dictionary lookup runs even when enclosure is null, in which case it receives a null
        // type. The dictionary string is loaded from the resources of the type view.
        enclosureTypeText = com.zenlenix.internetunion.util.DataBindingLogicalProcess.getEntityValueInList(mboundView2.getResources().getString(R.string.Dict_Diff_EnclosureType), enclosureEnclosureType);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All three texts are written together. For a null enclosure, name and remarks are set to
        // null, which clears the previous values.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, enclosureEnclosureName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, enclosureTypeText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, enclosureEnclosureRemarks);
    }
  }

    public static DiffEnclosureItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through the data binding utility, which can attach the new root to the given parent
     * when attachToRoot is true.
     */
    public static DiffEnclosureItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DiffEnclosureItemBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.diff_enclosure_item, root, attachToRoot, bindingComponent);
    }
    public static DiffEnclosureItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiffEnclosureItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.diff_enclosure_item, null, false), bindingComponent);
    }
    public static DiffEnclosureItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiffEnclosureItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails here before the constructor's casts could fail less
        // clearly.
        if (!"layout/diff_enclosure_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiffEnclosureItemBinding(bindingComponent, view);
    }
}
