/*
 * Fills the six view fields of a DiffChildListFragment by looking up their ids in the inflated
 * layout, and sets them to null again on unbind.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class DiffChildListFragment_ViewBinding implements Unbinder {
    private DiffChildListFragment target;

    @UiThread
    public DiffChildListFragment_ViewBinding(DiffChildListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class; the
        // quoted text names the field in that error.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.Diff_TabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.Diff_VP, "field 'mViewPager'", ViewPager.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.Diff_Up, "field 'mBack'", Button.class);
        target.mAddMember = Utils.findRequiredViewAsType(source, R.id.Diff_Add_Member, "field 'mAddMember'", Button.class);
        target.mAddEnclosure = Utils.findRequiredViewAsType(source, R.id.Diff_Add_Enclosure, "field 'mAddEnclosure'", Button.class);
        target.mUpload=Utils.findRequiredViewAsType(source, R.id.Diff_Upload_All, "field 'mUpload'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works once: a second call finds target null and throws, and nulling the fields
        // keeps the fragment from holding views after its view is gone.
        DiffChildListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mBack = null;
        target.mAddMember = null;
        target.mAddEnclosure = null;
        target.mUpload=null;
    }
}
