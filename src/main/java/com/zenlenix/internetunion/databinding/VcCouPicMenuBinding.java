/*
 * Shows one menu title above a RecyclerView and a "more" link. setMenu, or setVariable with id 18,
 * stores the string, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * dirty bits under the lock, sets the title text, and shows or hides the title row according to
 * whether the title is null. The list and the link are public fields for other code to fill and
 * wire; after construction this binding never touches them.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;

/**
 * Binds one menu title string to vc_cou_pic_menu. A null title hides the title row (with its
 * "more" link); the picture strip below it is filled by CouPicMenuVC.
 */
public class VcCouPicMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list and the "more" link are found by id (slots 3 and 4) and carry no expression.
        sViewsWithIds.put(R.id.VC_Menu_RV, 3);
        sViewsWithIds.put(R.id.ListWindow_More, 4);
    }
    // views
    public final android.support.v7.widget.RecyclerView VCMenuRV;
    public final com.zhy.autolayout.AutoLinearLayout ListWindowMore;
    private final com.zhy.autolayout.AutoLinearLayout menuRootLayout;
    private final com.zhy.autolayout.AutoLinearLayout menuContainer;
    private final android.widget.TextView menuText;
    // variables
    private java.lang.String mMenu;

    /**
     * Bit 0x1 marks a new title and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public VcCouPicMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 2 come from binding tags on the bound views, and 3 and 4 come from the
        // id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // These two views have no setTag(null) because they were found by id, not by a binding
        // tag.
        this.VCMenuRV = (android.support.v7.widget.RecyclerView) bindings[3];
        this.ListWindowMore = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
        this.menuRootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.menuRootLayout.setTag(null);
        this.menuContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.menuContainer.setTag(null);
        this.menuText = (android.widget.TextView) bindings[2];
        this.menuText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the visibility and
        // the text even when setMenu is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; a full invalidation already covers the title bit.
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
     * Only id 18, the menu title, is accepted. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 18 :
                    // The cast means any argument other than a String or null throws
                    // ClassCastException.
                    setMenu((java.lang.String) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            // Returns false for any other id, and the view is left as it was.
            return variableSet;
    }

    public void setMenu(java.lang.String Menu) {
        // The field is written outside the lock; executeBindings reads whatever title is current
        // when it runs.
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 18; requestRebind then defers the view update to
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public java.lang.String getMenu() {
        return mMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A plain String cannot report changes, so this binding observes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setMenu made during the pass set
            // a new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuMenuViewVISIBLEViewGONE = 0;
        boolean menuMenuNull = false;
        java.lang.String menu = mMenu;

        if ((dirtyFlags & 0x3L) != 0) {
                // read menu == null
                menuMenuNull = (menu) == (null);
                // read menu == null ? View.GONE : View.VISIBLE
                menuMenuViewVISIBLEViewGONE = ((menuMenuNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.menuContainer.setVisibility(menuMenuViewVISIBLEViewGONE);
                // The text is set even when hidden, so a null title gives the TextView null text
                // inside a GONE container.
                TextViewBindingAdapter.setText(this.menuText, menu);
        }
    }
    public static VcCouPicMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VcCouPicMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VcCouPicMenuBinding)DataBindingUtil.<VcCouPicMenuBinding>inflate(inflater, R.layout.vc_cou_pic_menu, root, attachToRoot, bindingComponent);
    }
    public static VcCouPicMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VcCouPicMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.vc_cou_pic_menu, null, false), bindingComponent);
    }
    public static VcCouPicMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VcCouPicMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null root tag, gets a RuntimeException
        // naming the tag found.
        if (!"layout/vc_cou_pic_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcCouPicMenuBinding(bindingComponent, view);
    }
}
