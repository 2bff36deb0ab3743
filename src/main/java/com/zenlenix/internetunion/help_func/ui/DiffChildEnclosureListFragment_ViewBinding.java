/*
 * Binds the fragment's RecyclerView and MyMultipleView fields to the views with those ids inside
 * the root view, failing if either is missing. unbind clears both fields again so the fragment no
 * longer holds the views.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class DiffChildEnclosureListFragment_ViewBinding implements Unbinder {
    private DiffChildEnclosureListFragment target;

    @UiThread
    public DiffChildEnclosureListFragment_ViewBinding(DiffChildEnclosureListFragment target, View source) {
        this.target = target;

        target.mRV = Utils.findRequiredViewAsType(source, R.id.Diff_Member_RV, "field 'mRV'", RecyclerView.class);
        target.mMulView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMulView'", MyMultipleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiffChildEnclosureListFragment target = this.target;
        // Each binding can be cleared once; target is nulled just below, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRV = null;
        target.mMulView = null;
    }
}
