/*
 * Binds UnionSearchFragment's three filter spinners on top of the bindings done by
 * BaseRecyclerViewFragment_ViewBinding. Its unbind() clears its own fields first and then lets the
 * base class clear its own.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment_ViewBinding;

public class UnionSearchFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding
{
    private UnionSearchFragment target;

    @UiThread
    public UnionSearchFragment_ViewBinding(UnionSearchFragment target, View source)
    {
        // The base class's views are bound before this class's spinners.
        super(target, source);

        this.target = target;

        target.mCity = Utils.findRequiredViewAsType(source, R.id.Union_Search_City, "field 'mCity'", Spinner.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.Union_Search_Area, "field 'mArea'", Spinner.class);
        target.mStreet = Utils.findRequiredViewAsType(source, R.id.Union_Search_Street, "field 'mStreet'", Spinner.class);
    }

    @Override
    public void unbind()
    {
        UnionSearchFragment target = this.target;
        if (target == null)
        {
            // A second unbind() throws here, before the base class is unbound a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCity = null;
        target.mArea = null;
        target.mStreet = null;

        // The base class is unbound last, after this class's own spinner fields are cleared.
        super.unbind();
    }
}
