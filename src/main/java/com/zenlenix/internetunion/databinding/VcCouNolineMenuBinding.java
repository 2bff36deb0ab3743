/*
 * Binds a nullable menu title to a menu block laid out like the other menu binding, but from its
 * own layout. A null title hides the container and a non-null one shows it with that text. The
 * public RecyclerView field is handed to callers and is never touched by the bind pass. Setters
 * and invalidateAll mark mDirtyFlags and request a rebind, and executeBindings reads and clears
 * the flags under the object lock before writing the views.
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

public class VcCouNolineMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one entry: the RecyclerView is found by its id in slot 3, while the other views are
     * found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.VC_Menu_RV, 3);
    }
    // views
    public final android.support.v7.widget.RecyclerView VCMenuRV;
    private final com.zhy.autolayout.AutoLinearLayout menuRootLayout;
    private final com.zhy.autolayout.AutoLinearLayout menuContainer;
    private final android.widget.TextView menuText;
    // variables
    private java.lang.String mMenu;

    /**
     * Bit 0x1 marks a new title and 0x2 a full rebind. The start value -1L sets every bit until
     * invalidateAll in the constructor leaves 0x2.
     */
    private long mDirtyFlags = -1L;

    public VcCouNolineMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // This view came through the id map, so unlike the tagged views below it keeps its tag.
        this.VCMenuRV = (android.support.v7.widget.RecyclerView) bindings[3];
        this.menuRootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.menuRootLayout.setTag(null);
        this.menuContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.menuContainer.setTag(null);
        this.menuText = (android.widget.TextView) bindings[2];
        this.menuText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the container starts hidden unless setMenu supplies a title
        // before it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Variable id 18 selects the title. Other ids return false without changes, and a non-String
     * value fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 18 :
                    setMenu((java.lang.String) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    /**
     * The title is stored before bit 0x1 is set, so the next flag snapshot pairs with this value.
     */
    public void setMenu(java.lang.String Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public java.lang.String getMenu() {
        return mMenu;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear share the setters' lock, so a title set during binding keeps its
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuMenuViewVISIBLEViewGONE = 0;
        boolean menuMenuNull = false;
        java.lang.String menu = mMenu;


        if ((dirtyFlags & 0x3L) != 0) {


                // read menu == null
                menuMenuNull = (menu) == (null);
                // The local flags gain 0x8 for a null title or 0x4 otherwise. The write step that
                // follows tests only 0x3.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (menuMenuNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read menu == null ? View.GONE : View.VISIBLE
                menuMenuViewVISIBLEViewGONE = ((menuMenuNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, a null title gives GONE and null text, which removes the container from
        // layout; any non-null title gives VISIBLE plus that text.
        if ((dirtyFlags & 0x3L) != 0) {

                this.menuContainer.setVisibility(menuMenuViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.menuText, menu);
        }
    }
    public static VcCouNolineMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VcCouNolineMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout parameters, and attachToRoot decides whether the view is
        // added to it.
        return (VcCouNolineMenuBinding)DataBindingUtil.<VcCouNolineMenuBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.vc_cou_noline_menu, root, attachToRoot, bindingComponent);
    }
    public static VcCouNolineMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VcCouNolineMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and passes through bind so that the root tag is verified.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.vc_cou_noline_menu, null, false), bindingComponent);
    }
    public static VcCouNolineMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VcCouNolineMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; a view from a different layout throws here.
        if (!"layout/vc_cou_noline_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VcCouNolineMenuBinding(bindingComponent, view);
    }
}
