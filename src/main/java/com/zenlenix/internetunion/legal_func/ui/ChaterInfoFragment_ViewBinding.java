/*
 * Looks up the chat button by id and assigns it to the fragment's field. unbind clears that field
 * again. Construction fails if the view is missing or has the wrong type.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class ChaterInfoFragment_ViewBinding implements Unbinder {
    private ChaterInfoFragment target;

    /**
     * Runs on the UI thread after inflation, and must finish before ViewDo attaches the button's
     * listener.
     */
    @UiThread
    public ChaterInfoFragment_ViewBinding(ChaterInfoFragment target, View source) {
        this.target = target;

        target.mChat = Utils.findRequiredViewAsType(source, R.id.btnChat, "field 'mChat'", AppCompatTextView.class);
    }

    /**
     * A second call throws, because the target is cleared before the field is nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChaterInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChat = null;
    }
}
