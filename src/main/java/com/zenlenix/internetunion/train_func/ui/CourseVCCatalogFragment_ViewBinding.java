/*
 * Wires CourseVCCatalogFragment's mLT field to the view with id Course_TreeList_LLT inside the
 * given source view. unbind sets that field back to null, and the binding object drops its
 * reference to the fragment.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseVCCatalogFragment_ViewBinding implements Unbinder {
    private CourseVCCatalogFragment target;

    @UiThread
    public CourseVCCatalogFragment_ViewBinding(CourseVCCatalogFragment target, View source) {
        this.target = target;

        target.mLT = Utils.findRequiredViewAsType(source, R.id.Course_TreeList_LLT, "field 'mLT'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseVCCatalogFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLT = null;
    }
}
