/*
 * Binds one ValueEnt to a list row whose root layout holds a single checkbox, and the checkbox
 * text shows the entity's label. Callers create the binding through the static inflate or bind
 * methods, and bind rejects any view whose root tag does not name this layout. setDict and
 * invalidateAll each record a pending change in mDirtyFlags and schedule a rebind. executeBindings
 * then takes and clears those flags under the object lock and pushes the label into the checkbox.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.entity.ValueEnt;
import com.zhy.autolayout.AutoLinearLayout;

public class FraDictListItemBinding extends ViewDataBinding {

    /**
     * Both tables are null because this layout includes no other layouts and has no views reached
     * only by id, so mapBindings finds views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull

    public final AppCompatCheckBox CheckBoxItemBox;
    @NonNull

    private final AutoLinearLayout mboundView0;

    @Nullable
    private ValueEnt mDict;
    /**
     * Bit 0x1 means setDict ran and bit 0x2 means a full invalidate; the starting value -1 sets
     * every bit until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1;

    public FraDictListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are expected: index 0 is the root layout and index 1 the checkbox, and
        // clearing their tags afterwards removes the markers that mapBindings used to find them.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.CheckBoxItemBox = (AppCompatCheckBox) bindings[1];
        this.CheckBoxItemBox.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind so the row shows its label without waiting for a setDict call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // This plain assignment drops any pending 0x1 bit, which loses nothing because
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only variable id 8 is accepted, and any other id returns false so the caller knows
        // nothing was stored; a non-ValueEnt value for id 8 fails the cast with
        // ClassCastException.
        switch (variableId) {

            case 8:

                setDict((ValueEnt) variable);
                variableSet = true;

                break;

            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    /**
     * Stores the reference without observing it, so later changes inside the same ValueEnt reach
     * the view only after another setDict or invalidateAll.
     */
    public void setDict(@Nullable ValueEnt Dict) {

        this.mDict = Dict;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(8);

        super.requestRebind();

    }

    @Nullable
    public ValueEnt getDict() {
        return mDict;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change callback is ignored.
        switch (localFieldId) {

            default:

                return false;

        }

    }


    @Override
    protected void executeBindings() {

        // Taking and zeroing the flags inside the lock means a setDict that arrives during this
        // pass sets a fresh bit and gets its own rebind instead of being wiped.
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }

        java.lang.String DictLabel = null;
        com.zenlenix.internetunion.entity.ValueEnt Dict = mDict;

        // For example, flags 0x1 after setDict or 0x2 after invalidateAll both give a nonzero
        // result with 0x3; a null Dict leaves DictLabel null, so the checkbox shows no label.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Dict != null) {

                DictLabel = Dict.getLabel();

            }

        }


        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.CheckBoxItemBox, DictLabel);

        }

    }

    @NonNull
    public static FraDictListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraDictListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the row layout into the optional parent and returns the binding that the data
        // binding library created for it.
        return android.databinding.DataBindingUtil.<FraDictListItemBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.fra_dict_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FraDictListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraDictListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.fra_dict_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static FraDictListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraDictListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout's first variant; any other view, including one with
        // no tag, throws with the tag it found.
        if (!"layout/fra_dict_list_item_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FraDictListItemBinding(bindingComponent, view);
    }
}
