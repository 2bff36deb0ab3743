/*
 * Holds the views of the attachment page and writes one WEnclosure into three text views whenever
 * a rebind runs. setEnclosure stores the value, raises a dirty bit under the object lock and asks
 * for a rebind. executeBindings later takes and clears the bits in one locked step and rewrites
 * every text view. The top bar, the picture list and the button carry no expression and are
 * exposed only for the owning screen to drive. Instances come from the inflate and bind factories,
 * which refuse a view whose root tag names another layout.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.help_func.entity.WEnclosure;
import com.zenlenix.internetunion.util.DataBindingLogicalProcess;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds one WEnclosure to the attachment viewing page: its type (a label from the enclosure type
 * dictionary), its name and its remarks (NULL_VALUE when empty). The picture list is filled by
 * DiffShowAttachment.
 */
public class FraShowAttachmentPageBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 3 are filled from the tags on
     * the bound views instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views the fragment drives itself; found by id, no expression.
        sViewsWithIds.put(R.id.SkTopBar, 4);
        sViewsWithIds.put(R.id.ATTACH_RV, 5);
        sViewsWithIds.put(R.id.Diff_Up, 6);
    }
    // views
    private final AutoLinearLayout rootLayout;
    private final TextView typeView;
    private final TextView nameView;
    private final TextView remarksView;
    /**
     * The three public views have no expression, so no tag is cleared on them and they are left to
     * callers.
     */
    public final SkTopBar SkTopBar;
    public final RecyclerView ATTACHRV;
    public final Button DiffUp;
    // variables
    private WEnclosure mEnclosure;

    /**
     * Bit 0x1 marks a new enclosure and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slots 0 to 6 come back from mapBindings in the order of the fields below. Clearing the tags
     * on the four bound views removes the markers used for that mapping.
     */
    public FraShowAttachmentPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeView = (TextView) bindings[1];
        this.typeView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.remarksView = (TextView) bindings[3];
        this.remarksView.setTag(null);
        this.SkTopBar = (SkTopBar) bindings[4];
        this.ATTACHRV = (RecyclerView) bindings[5];
        this.DiffUp = (Button) bindings[6];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the starting -1 with the full-invalidation bit, so the first pass binds all
        // views even before an enclosure is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and a binding pass on other threads; the bit
        // is set before requestRebind so the pass it triggers sees it.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setter until its
            // pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 10, the enclosure, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type under id 10 fails in the cast; returning false for other ids
        // tells the caller the variable is not part of this layout.
        switch(variableId) {
            case 10 :
                setEnclosure((WEnclosure) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEnclosure(WEnclosure Enclosure) {
        // Only the dirty bit is guarded; the field itself is read by the pass after it has taken
        // the bits.
        this.mEnclosure = Enclosure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 10 changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public WEnclosure getEnclosure() {
        return mEnclosure;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setter arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WEnclosure enclosure = mEnclosure;
        java.lang.String enclosureEnclosureType = null;
        java.lang.String enclosureEnclosureName = null;
        java.lang.String enclosureEnclosureRemarks = null;
        java.lang.String enclosureTypeLabel = null;
        java.lang.String enclosureRemarksOrNull = null;

        // Both flags lead here, so every pass with any bit set recomputes all three texts. With a
        // null enclosure the three fields stay null: the type lookup gets null, the name view gets
        // null text and the remarks fall back to NULL_VALUE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (enclosure != null) {
                    // read enclosure.enclosureType
                    enclosureEnclosureType = enclosure.enclosureType;
                    // read enclosure.enclosureName
                    enclosureEnclosureName = enclosure.enclosureName;
                    // read enclosure.enclosureRemarks
                    enclosureEnclosureRemarks = enclosure.enclosureRemarks;
                }
                // read DataBindingLogicalProcess.getArchivesInList(@string/Dict_Diff_EnclosureType, enclosure.enclosureType)
                enclosureTypeLabel = DataBindingLogicalProcess.getArchivesInList(typeView.getResources().getString(R.string.Dict_Diff_EnclosureType), enclosureEnclosureType);
                // read TextUtils.isEmpty(enclosure.enclosureRemarks) ? @string/NULL_VALUE : enclosure.enclosureRemarks
                enclosureRemarksOrNull = TextUtils.isEmpty(enclosureEnclosureRemarks) ? remarksView.getResources().getString(R.string.NULL_VALUE) : enclosureEnclosureRemarks;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Remarks of "" or null show the NULL_VALUE text, while remarks "abc" show abc
            // unchanged; the type view shows whatever label getArchivesInList returns for the
            // stored code.
            TextViewBindingAdapter.setText(this.typeView, enclosureTypeLabel);
            TextViewBindingAdapter.setText(this.nameView, enclosureEnclosureName);
            TextViewBindingAdapter.setText(this.remarksView, enclosureRemarksOrNull);
        }
    }

    /**
     * Inflates under the given parent with the default component; attachToRoot decides whether the
     * page is added to it.
     */
    public static FraShowAttachmentPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FraShowAttachmentPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FraShowAttachmentPageBinding>inflate(inflater, R.layout.fra_show_attachment_page, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root element's layout attributes are not turned into layout
     * parameters until a caller adds the view.
     */
    public static FraShowAttachmentPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FraShowAttachmentPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fra_show_attachment_page, null, false), bindingComponent);
    }
    public static FraShowAttachmentPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root tag shows the view came from fra_show_attachment_page; any other tag, or none, ends
     * in a RuntimeException naming the tag found.
     */
    public static FraShowAttachmentPageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fra_show_attachment_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FraShowAttachmentPageBinding(bindingComponent, view);
    }
}
