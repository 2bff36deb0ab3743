/*
 * Binds a numbered enclosure row: one text view shows the number combined with a name parsed from
 * the enclosure URL, and the other shows an upload-state label and background color. setNum (id
 * 21) and setEncName (id 9) each set their own dirty bit and request a rebind. executeBindings
 * uses those bits to recompute only the affected parts. The name string feeds both views, while
 * the number feeds only the first, so a number change leaves the state view untouched.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.zenlenix.internetunion.R;

public class DiffEnclosureListItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final com.zhy.autolayout.AutoLinearLayout mboundView0;
  private final android.widget.TextView mboundView1;
  private final android.widget.TextView mboundView2;
  // variables
  private java.lang.Integer mNum;
  private java.lang.String mEncName;

  /**
   * Bit 0x1 is num, bit 0x2 is encName and bit 0x4 is a full invalidation. The initial -1 sets
   * them all, so the first pass writes both views.
   */
  private long mDirtyFlags = -1L;
  @SuppressWarnings("deprecation")
  public DiffEnclosureListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three tagged views are mapped: the root at index 0, the numbered name at 1 and the state
    // label at 2.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the one bit that falls inside both masks, 0x7 and 0x6, so invalidating refreshes
        // the name text and the state view.
        mDirtyFlags = 0x4L;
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
      // Each variable id is routed to its own setter. Casts fail on a wrongly typed value, and an
      // unknown id yields false.
      case 21 :
        setNum((java.lang.Integer) variable);
        break;
      case 9 :
        setEncName((java.lang.String) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setNum(java.lang.Integer Num) {
    this.mNum = Num;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  public java.lang.Integer getNum() {
    return mNum;
  }
  public void setEncName(java.lang.String EncName) {
    this.mEncName = EncName;
    synchronized(this) {
        // A separate bit from num lets executeBindings tell which input changed. For example, a
        // pass with flags 0x2 runs both the 0x7 and 0x6 branches.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public java.lang.String getEncName() {
    return mEncName;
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
    java.lang.Integer num = mNum;
    int uploadStateBackgroundColor = 0;
    java.lang.String uploadStateText = null;
    java.lang.String encName = mEncName;
    java.lang.String numberedEnclosureName = null;
    // Example: after only setNum, the flags are 0x1. That passes 0x7 but not 0x6, so only the
    // numbered name is rebuilt and the state view keeps its color and text.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x6L) != 0) {
            // The upload check depends only on encName, which is why it sits under the 0x6 mask
            // and is not repeated when only num changes.
            boolean uploadFinished = com.zenlenix.internetunion.util.DataBindingLogicalProcess.isUploadFinishEnclosure(encName);
            if ((dirtyFlags & 0x6L) != 0) {
                if (uploadFinished) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // uploaded enclosures are shown as server-side, others as local
            if (uploadFinished) {
                // The color and label are picked by the same boolean. A finished upload gets the
                // first color and label pair, and every other case gets the second pair.
                uploadStateBackgroundColor = getColorFromResource(mboundView2, R.color.color_picLoad);
            }
            else {
                uploadStateBackgroundColor = getColorFromResource(mboundView2, R.color.color_badgeItem);
            }
            if (uploadFinished) {
                uploadStateText = mboundView2.getResources().getString(R.string.SERVICE_ENCLOSURE);
            }
            else {
                uploadStateText = mboundView2.getResources().getString(R.string.LOCAL_ENCLOSURE);
            }
        }
        // Runs whenever any bit is set, because the numbered text depends on both num and encName.
        // A null num is passed to the format string as null.
        java.lang.String dataBindingLogicalProcessParseNameFromUrlEncName = com.zenlenix.internetunion.util.DataBindingLogicalProcess.parseNameFromUrl(encName);
        numberedEnclosureName = mboundView1.getResources().getString(R.string.LegalNewsNum, num, dataBindingLogicalProcessParseNameFromUrlEncName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, numberedEnclosureName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The background is set before the text, both from values computed in the 0x6 branch. When
        // that mask is clear, the color would still be 0, so this block is skipped with the same
        // mask.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(uploadStateBackgroundColor));
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, uploadStateText);
    }
  }

    public static DiffEnclosureListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiffEnclosureListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DiffEnclosureListItemBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.diff_enclosure_list_item, root, attachToRoot, bindingComponent);
    }
    public static DiffEnclosureListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiffEnclosureListItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.diff_enclosure_list_item, null, false), bindingComponent);
    }
    public static DiffEnclosureListItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiffEnclosureListItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from the numbered-enclosure layout passes. Any other view causes a
        // RuntimeException that names the tag found.
        if (!"layout/diff_enclosure_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiffEnclosureListItemBinding(bindingComponent, view);
    }
}
