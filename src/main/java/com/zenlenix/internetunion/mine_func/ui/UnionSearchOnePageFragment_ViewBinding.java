/*
 * Connects UnionSearchOnePageFragment's view fields to its inflated layout. The constructor finds
 * the five views by id and stores them in the fragment, and unbind later sets the same fields back
 * to null. The constructor must run before the fragment touches any of these fields, and unbind
 * may run only once.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.view.MyMultipleView;

public class UnionSearchOnePageFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private UnionSearchOnePageFragment target;

    @UiThread
    public UnionSearchOnePageFragment_ViewBinding(UnionSearchOnePageFragment target, View source) {
        this.target = target;

        // Throws if an id is missing from the layout or is bound to another view type.
        target.mMultView = Utils.findRequiredViewAsType(source, R.id.SK_MMV, "field 'mMultView'", MyMultipleView.class);
        target.mCity = Utils.findRequiredViewAsType(source, R.id.Union_Search_City, "field 'mCity'", Spinner.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.Union_Search_Area, "field 'mArea'", Spinner.class);
        target.mStreet = Utils.findRequiredViewAsType(source, R.id.Union_Search_Street, "field 'mStreet'", Spinner.class);
        target.mRV = Utils.findRequiredViewAsType(source, R.id.Union_Search_RV, "field 'mRV'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnionSearchOnePageFragment target = this.target;
        if (target == null) {
            // Calling unbind twice throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the views be freed while the fragment lives on, and code that
        // reads them after this sees null.
        target.mMultView = null;
        target.mCity = null;
        target.mArea = null;
        target.mStreet = null;
        target.mRV = null;
    }
}
