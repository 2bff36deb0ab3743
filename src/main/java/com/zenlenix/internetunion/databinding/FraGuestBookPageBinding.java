/*
 * Holds direct references to a guestbook form: a top bar, a label, a type spinner and four text
 * inputs for phone, email, theme and content. A Guestbook can be set, and slot 0 routes change
 * callbacks to onChangeBook, but executeBindings writes nothing into the views. Callers reach the
 * inputs through the public fields. Callers obtain an instance through the static inflate or bind
 * methods, and bind checks the root tag.
 */
package com.zenlenix.internetunion.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.legal_func.entity.Guestbook;
import com.zhy.autolayout.AutoLinearLayout;

public class FraGuestBookPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();

        // Every child view is reached by id because none of them has a binding expression, which
        // places them at indices 1 to 7 in the bindings array.
        sViewsWithIds.put(R.id.SkTopBar, 1);

        sViewsWithIds.put(R.id.textView7, 2);

        sViewsWithIds.put(R.id.Book_Type, 3);

        sViewsWithIds.put(R.id.Book_Phone, 4);

        sViewsWithIds.put(R.id.Book_Email, 5);

        sViewsWithIds.put(R.id.Book_Theme, 6);

        sViewsWithIds.put(R.id.Book_Content, 7);

    }
    @NonNull

    public final EditText BookContent;
    @NonNull

    public final EditText BookEmail;
    @NonNull

    public final EditText BookPhone;
    @NonNull

    public final EditText BookTheme;
    @NonNull

    public final Spinner BookType;
    @NonNull

    public final SkTopBar SkTopBar;
    @NonNull

    private final AutoLinearLayout mboundView0;
    @NonNull

    public final TextView textView7;

    @Nullable
    private Guestbook mBook;
    /**
     * Bit 0x1 is set by onChangeBook and bit 0x2 by invalidateAll; -1 is only the starting value
     * before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FraGuestBookPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observable local field slot; callbacks for that slot
        // arrive in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        // Eight slots: index 0 is the root layout and 1 to 7 are the id-only children, so only the
        // root's tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.BookContent = (EditText) bindings[7];
        this.BookEmail = (EditText) bindings[5];
        this.BookPhone = (EditText) bindings[4];
        this.BookTheme = (EditText) bindings[6];
        this.BookType = (Spinner) bindings[3];
        this.SkTopBar = (SkTopBar) bindings[1];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView7 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Replaces any pending bits with 0x2 and schedules a rebind, which here only clears
            // the flags.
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

        // Only variable id 4 is stored; any other id returns false, and a value that is not a
        // Guestbook fails the cast.
        switch (variableId) {

            case 4:

                setBook((Guestbook) variable);
                variableSet = true;

                break;

            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, notifies no property and schedules no
     * rebind.
     */
    public void setBook(@Nullable Guestbook Book) {

        this.mBook = Book;

    }

    @Nullable
    public Guestbook getBook() {
        return mBook;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0:

                // Slot 0 is the only observed slot, so any other localFieldId is reported as
                // unhandled with false.
                return onChangeBook((Guestbook) object, fieldId);

            default:

                return false;

        }

    }

    /**
     * Field id 0, the whole-object change id in Android data binding, marks bit 0x1 and returns
     * true to request a rebind; any other field id returns false.
     */
    private boolean onChangeBook(Guestbook Book, int fieldId) {

        switch (fieldId) {

            case 0:

                synchronized (this) {

                    mDirtyFlags |= 0x1L;

                }

                return true;

        }

        return false;
    }


    @Override
    protected void executeBindings() {

        // The flags are taken and cleared under the lock so hasPendingBindings reports false
        // afterwards, and no view is written because this page binds no Guestbook values.
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
    }

    @NonNull
    public static FraGuestBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraGuestBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the page layout into the optional parent and returns the binding that the data
        // binding library created for it.
        return android.databinding.DataBindingUtil.<FraGuestBookPageBinding>inflate(inflater, com.zenlenix.internetunion.R.layout.fra_guest_book_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FraGuestBookPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraGuestBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is still
        // checked.
        return bind(inflater.inflate(com.zenlenix.internetunion.R.layout.fra_guest_book_page, null, false), bindingComponent);
    }

    @NonNull
    public static FraGuestBookPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraGuestBookPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's first variant, or that has no tag, makes bind
        // throw with the tag it found.
        if (!"layout/fra_guest_book_page_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FraGuestBookPageBinding(bindingComponent, view);
    }
}
