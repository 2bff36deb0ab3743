/*
 * Binds the add/modify attachment page layout to one optional enclosure value. setEnclosure stores
 * the value, marks it dirty and schedules a rebind, and executeBindings later copies it into the
 * views. A null enclosure shows the "add" wording; a non-null one shows the "modify" wording and
 * fills in the remark text and the type spinner. The static inflate and bind helpers build the
 * binding from the layout, and bind checks the root tag first. Views that only have ids, such as
 * the list, the buttons and the top bar, are exposed as public fields and are never written here.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.help_func.entity.WEnclosure;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

public class FraAddAttachmentPageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 5–9 of the array that
     * mapBindings fills, after the five bound views in slots 0–4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.SkTopBar, 5);
        sViewsWithIds.put(R.id.ATTACH_RV, 6);
        sViewsWithIds.put(R.id.Attachment_Add_File, 7);
        sViewsWithIds.put(R.id.Diff_Up, 8);
        sViewsWithIds.put(R.id.Diff_Down, 9);
    }

    public final RecyclerView ATTACHRV;
    public final TextView AttachmentAddFile;
    public final EditText AttachmentRemark;
    public final Spinner AttachmentType;
    public final Button DiffDown;
    public final Button DiffUp;
    private WEnclosure mEnclosure;
    /**
     * Bit 0x1 means the enclosure was replaced, and bit 0x2 means a full refresh was requested;
     * executeBindings tests the mask 0x3, so either bit refreshes every bound view. The value
     * starts at -1 (all bits set) until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;
    private final AutoLinearLayout rootLayout;
    public final SkTopBar SkTopBar;
    private final TextView titleView;
    private final TextView actionView;

    public FraAddAttachmentPageBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument 0 declares no observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // 10 is the total number of views mapped: five carrying expressions (0–4) and five only
        // exposed by id (5–9).
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ATTACHRV = (RecyclerView) bindings[6];
        this.AttachmentAddFile = (TextView) bindings[7];
        this.AttachmentRemark = (EditText) bindings[4];
        // Clears the tag that identified this bound view to mapBindings; the same is done for each
        // view in slots 0–4.
        this.AttachmentRemark.setTag(null);
        this.AttachmentType = (Spinner) bindings[3];
        this.AttachmentType.setTag(null);
        this.DiffDown = (Button) bindings[9];
        this.DiffUp = (Button) bindings[8];
        this.SkTopBar = (SkTopBar) bindings[5];
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.actionView = (TextView) bindings[2];
        this.actionView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the title and action text show the "add" wording
        // even if setEnclosure is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x2 bit alone already passes the 0x3 test, so any
                // pending 0x1 bit is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, including right after construction before the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only the enclosure's variable id 10 is accepted; any other id returns false, so the
            // caller can tell this layout does not declare that variable.
            switch (variableId) {
                case 10 :
                    setEnclosure((WEnclosure) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }    return variableSet;
    }

    public void setEnclosure(WEnclosure Enclosure) {
        // The field is written outside the lock, and only the dirty bit is set under it;
        // executeBindings reads whatever value is current when it runs.
        this.mEnclosure = Enclosure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the enclosure variable changed, before the rebind that
        // updates the views.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public WEnclosure getEnclosure() {
        return mEnclosure;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change from inside an enclosure triggers a
        // rebind; only a new setEnclosure call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setEnclosure that arrives during
        // the pass sets 0x1 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enclosureEnclosureType = null;
        boolean enclosureNull = false;
        java.lang.String actionViewEnclosureNullAddEnclosureActionViewResourcesGetStringMODENCLOSURE = null;
        java.lang.String enclosureEnclosureRemarks = null;
        java.lang.String titleViewEnclosureNullTitleViewResourcesGetStringMODENCLOSURETIPTITLE = null;
        int atIndexOfAttachmentTypePosType = 0;
        java.lang.String titleViewEnclosureNullTitleViewResourcesGetStringADDENCLOSURETIPTITLE = null;
        java.lang.String actionViewEnclosureNullAddEnclosureActionViewResourcesGetStringADDENCLOSURE = null;

        WEnclosure enclosure = mEnclosure;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null enclosure, the type and remarks stay null: the remark field is set to
            // null text, and getPosInList receives a null type.
            if (enclosure != null) {
                // read enclosure.enclosureType
                enclosureEnclosureType = enclosure.enclosureType;
                // read enclosure.enclosureRemarks
                enclosureEnclosureRemarks = enclosure.enclosureRemarks;
            }


            // read enclosure == null
            enclosureNull = (enclosure) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // These extra bits are set only on the local copy of the flags, after the snapshot
                // is taken, and no later test checks them.
                if(enclosureNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read DataBindingLogicalProcess.getPosInList(AttachmentType.getResources().getString(R.string.Dict_Diff_EnclosureType), enclosureEnclosureType)
                atIndexOfAttachmentTypePosType = DataBindingLogicalProcess.getPosInList(AttachmentType.getResources().getString(R.string.Dict_Diff_EnclosureType), enclosureEnclosureType);

                // Only one of the two action strings is loaded, depending on whether the enclosure
                // is null; the ternary further down picks the loaded one.
                if(enclosureNull) {
                    // read actionView.getResources().getString(R.string.ADD_ENCLOSURE)
                    actionViewEnclosureNullAddEnclosureActionViewResourcesGetStringADDENCLOSURE = actionView.getResources().getString(R.string.ADD_ENCLOSURE);
                }
                else {
                    // read actionView.getResources().getString(R.string.MOD_ENCLOSURE)
                    actionViewEnclosureNullAddEnclosureActionViewResourcesGetStringMODENCLOSURE = actionView.getResources().getString(R.string.MOD_ENCLOSURE);
                }

                // Example: with a null enclosure, the ADD_ENCLOSURE string is loaded here and then
                // passed as the format argument of TIP_TITLE, so the title reads as the TIP_TITLE
                // pattern with the "add" text in it.
                if(enclosureNull) {
                    // read titleView.getResources().getString(R.string.ADD_ENCLOSURE)
                    titleViewEnclosureNullTitleViewResourcesGetStringMODENCLOSURETIPTITLE = titleView.getResources().getString(R.string.ADD_ENCLOSURE);
                }
                else {
                    // read titleView.getResources().getString(R.string.MOD_ENCLOSURE)
                    titleViewEnclosureNullTitleViewResourcesGetStringMODENCLOSURETIPTITLE = titleView.getResources().getString(R.string.MOD_ENCLOSURE);
                }

                // read titleView.getResources().getString(R.string.TIP_TITLE, <add or modify text>)
                titleViewEnclosureNullTitleViewResourcesGetStringADDENCLOSURETIPTITLE = titleView.getResources().getString(R.string.TIP_TITLE, titleViewEnclosureNullTitleViewResourcesGetStringMODENCLOSURETIPTITLE);
        }
        // Folds the two action candidates into one variable: the ADD_ENCLOSURE text when the
        // enclosure is null, otherwise the MOD_ENCLOSURE text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (enclosure == null) ? actionView.getResources().getString(R.string.ADD_ENCLOSURE) : actionView.getResources().getString(R.string.MOD_ENCLOSURE)
                actionViewEnclosureNullAddEnclosureActionViewResourcesGetStringADDENCLOSURE = ((enclosureNull) ? (actionViewEnclosureNullAddEnclosureActionViewResourcesGetStringADDENCLOSURE) : (actionViewEnclosureNullAddEnclosureActionViewResourcesGetStringMODENCLOSURE));

        }
        // All four bound views are written together whenever either flag bit is set, even if only
        // a flag changed and the enclosure is the same.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.AttachmentRemark, enclosureEnclosureRemarks);
            // The spinner position comes from looking up the enclosure type in the
            // Dict_Diff_EnclosureType string resource.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.AttachmentType, atIndexOfAttachmentTypePosType);
            TextViewBindingAdapter.setText(this.titleView, titleViewEnclosureNullTitleViewResourcesGetStringADDENCLOSURETIPTITLE);
            TextViewBindingAdapter.setText(this.actionView, actionViewEnclosureNullAddEnclosureActionViewResourcesGetStringADDENCLOSURE);
        }
    }

    public static FraAddAttachmentPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below passes the parent and attach flag
        // to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FraAddAttachmentPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FraAddAttachmentPageBinding)DataBindingUtil.<FraAddAttachmentPageBinding>inflate(inflater, R.layout.fra_add_attachment_page, root, attachToRoot, bindingComponent);
    }

    public static FraAddAttachmentPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FraAddAttachmentPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fra_add_attachment_page, null, false), bindingComponent);
    }

    public static FraAddAttachmentPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FraAddAttachmentPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag, so a view inflated from another
        // layout cannot be cast into this binding's fields.
        if (!"layout/fra_add_attachment_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FraAddAttachmentPageBinding(bindingComponent, view);
    }
}
