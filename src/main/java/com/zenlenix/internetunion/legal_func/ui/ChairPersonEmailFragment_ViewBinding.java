/*
 * Looks up the five form views by id in the inflated layout and assigns them to the fragment's
 * fields. unbind clears those fields again. Any missing view or wrong view type makes construction
 * fail with a message naming the field.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class ChairPersonEmailFragment_ViewBinding implements Unbinder {
    private ChairPersonEmailFragment target;

    /**
     * Runs on the UI thread after inflation. Every field must be found here before ViewDo reads
     * mType or mContent.
     */
    @UiThread
    public ChairPersonEmailFragment_ViewBinding(ChairPersonEmailFragment target, View source) {
        this.target = target;

        target.mType = Utils.findRequiredViewAsType(source, R.id.Book_Type, "field 'mType'", Spinner.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.Book_Phone, "field 'mPhone'", EditText.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.Book_Email, "field 'mEmail'", EditText.class);
        target.mTheme = Utils.findRequiredViewAsType(source, R.id.Book_Theme, "field 'mTheme'", EditText.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.Book_Content, "field 'mContent'", EditText.class);
    }

    /**
     * Can be called only once, because the target is cleared first and a second call throws.
     * Afterwards the fragment's view fields are null, so nothing may touch them until the views
     * are bound again.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChairPersonEmailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mType = null;
        target.mPhone = null;
        target.mEmail = null;
        target.mTheme = null;
        target.mContent = null;
    }
}
