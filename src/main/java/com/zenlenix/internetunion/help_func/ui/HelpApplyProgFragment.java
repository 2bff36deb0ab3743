/*
 * Shows the approval-progress page with a back button and a fixed title, inflating
 * help_fra_apply_progress into the HomeLayout container. It loads no data, and both the right
 * button and view setup do nothing.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.os.Bundle;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;

public class HelpApplyProgFragment extends Base2BackFragment {
    /**
     * The Bundle is empty, so the fragment carries no arguments.
     */
    public static HelpApplyProgFragment newInstance() {
        Bundle args = new Bundle();

        HelpApplyProgFragment fragment = new HelpApplyProgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String TitleName() {
        return "审批进度";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {

    }

    @Override
    protected int LayoutResId() {
        return R.layout.help_fra_apply_progress;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }
}
