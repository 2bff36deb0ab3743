/*
 * Wires ExamListFragment's mItem1 field to the view with id Exam_List_Item_1 inside the given
 * source view. unbind sets that field back to null, and the binding object drops its reference to
 * the fragment.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ExamListFragment_ViewBinding implements Unbinder {
    private ExamListFragment target;

    @UiThread
    public ExamListFragment_ViewBinding(ExamListFragment target, View source) {
        this.target = target;

        target.mItem1 = Utils.findRequiredViewAsType(source, R.id.Exam_List_Item_1, "field 'mItem1'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamListFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItem1 = null;
    }
}
