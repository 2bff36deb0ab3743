/*
 * Binds the views of UnionChooseFragment's first join step to its fields and clears them again.
 * The constructor looks up seven views by id in the given root view and stores each one in a field
 * of the fragment. unbind() nulls those same fields and can be called only once per binding.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlenix.internetunion.R;

public class UnionChooseFragment_ViewBinding implements Unbinder
{
    /**
     * Holds the bound fragment until unbind(); a null value means the bindings are already
     * cleared.
     */
    private UnionChooseFragment target;

    @UiThread
    public UnionChooseFragment_ViewBinding(UnionChooseFragment target, View source)
    {
        this.target = target;

        // Each lookup fails here, while the binding is being built, if the layout lacks the id or
        // the view is not of the requested class.
        target.mNext = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepOne_Btn, "field 'mNext'", Button.class);
        target.mReset = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepOne_ResetBtn, "field 'mReset'", Button.class);
        target.mUnion = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepOne_BelowUnion, "field 'mUnion'", TextView.class);
        target.mUnionArea = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepOne_UnionArea, "field 'mUnionArea'", TextView.class);
        target.mUserId = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepOne_UnionUserID, "field 'mUserId'", EditText.class);
        target.mJoinTime = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepOne_JoinDate, "field 'mJoinTime'", TextView.class);
        target.mUnionCard = Utils.findRequiredViewAsType(source, R.id.Union_Join_StepOne_GetUnionCard, "field 'mUnionCard'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        UnionChooseFragment target = this.target;
        // A second call to unbind() throws instead of silently nulling fields on a fragment that
        // may have been bound again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding lets go of the fragment before the fragment's view fields are nulled.
        this.target = null;

        target.mNext = null;
        target.mReset = null;
        target.mUnion = null;
        target.mUnionArea = null;
        target.mUserId = null;
        target.mJoinTime = null;
        target.mUnionCard = null;
    }
}
