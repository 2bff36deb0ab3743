/*
 * Looks up the two AutoLinearLayout containers by id and assigns them to the fragment's fields,
 * throwing if either is missing from the layout. unbind nulls both fields and the target.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PublicHomeFragment_ViewBinding implements Unbinder {
    private PublicHomeFragment target;

    @UiThread
    public PublicHomeFragment_ViewBinding(PublicHomeFragment target, View source) {
        this.target = target;

        target.mLT = Utils.findRequiredViewAsType(source, R.id.Public_Home_LT, "field 'mLT'", AutoLinearLayout.class);
        target.mLT2 = Utils.findRequiredViewAsType(source, R.id.Public_Home_LT2, "field 'mLT2'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicHomeFragment target = this.target;
        // A second unbind throws because target has already been cleared; the first call sets it
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLT = null;
        target.mLT2 = null;
    }
}
