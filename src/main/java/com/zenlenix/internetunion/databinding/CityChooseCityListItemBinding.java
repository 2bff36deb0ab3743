/*
 * Binds one Area to a list row by writing the area's name into the row's only text view. An
 * instance comes from inflate or bind: bind checks the root view's layout tag, and the constructor
 * maps the two tagged views. setArea, or setVariable with id 1, stores the area, sets a dirty bit
 * and asks for a rebind. executeBindings later reads and clears the dirty bits and pushes the
 * name. The dirty bitmask is shared between setters and the binding pass, so every access to it
 * synchronizes on the instance.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CityChooseCityListItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final com.zhy.autolayout.AutoLinearLayout mboundView0;
  private final android.widget.TextView mboundView1;
  // variables
  private com.zenlenix.internetunion.entity.Area mArea;

  /**
   * Bit 0x1 marks a changed area and bit 0x2 marks a full invalidation. Starting at -1 sets every
   * bit, so the first pass writes all views.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("deprecation")
  public CityChooseCityListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Returns the root's tagged views in an array of two, indexed by binding position: 0 is the
    // root layout and 1 is the name text view.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
    // The tags are cleared once the views are captured. setRootTag then attaches this binding to
    // the root in their place.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set here, and executeBindings' mask 0x3 still includes it, so the name is
        // rewritten even when no area was set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // Id 1 is the area variable. Any other id returns false, which tells the caller that this
      // layout does not declare that variable.
      case 1 :
        setArea((com.zenlenix.internetunion.entity.Area) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setArea(com.zenlenix.internetunion.entity.Area Area) {
    this.mArea = Area;
    synchronized(this) {
        // OR-ing keeps any bits already pending, such as the initial -1, instead of overwriting
        // them.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public com.zenlenix.internetunion.entity.Area getArea() {
    return mArea;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenlenix.internetunion.entity.Area area = mArea;
    java.lang.String areaName = null;
    // A null area leaves areaName null, so the text view is set to null text rather than keeping
    // the previous row's name.
    if ((dirtyFlags & 0x3L) != 0 && area != null) {
        areaName = area.name;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, areaName);
    }
  }

    public static CityChooseCityListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CityChooseCityListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CityChooseCityListItemBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.city_choose_city_list_item, root, attachToRoot, bindingComponent);
    }
    public static CityChooseCityListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CityChooseCityListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root directly.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.city_choose_city_list_item, null, false), bindingComponent);
    }
    public static CityChooseCityListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CityChooseCityListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout. The exception message includes the
        // tag that was actually found.
        if (!"layout/city_choose_city_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CityChooseCityListItemBinding(bindingComponent, view);
    }
}
