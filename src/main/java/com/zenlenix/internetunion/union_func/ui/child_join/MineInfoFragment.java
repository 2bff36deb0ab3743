/*
 * Fills each Base2BackFragment hook with an empty answer: the layout and frame ids return 0, the
 * title returns null, and view setup and both header clicks do nothing.
 */
package com.zenlenix.internetunion.union_func.ui.child_join;

import android.view.View;

import com.zenlenix.internetunion.base.Base2BackFragment;

public class MineInfoFragment extends Base2BackFragment {

    @Override
    protected int LayoutResId() {
        return 0;
    }

    @Override
    protected int FrameLayoutId() {
        return 0;
    }

    @Override
    public void ViewDo(View mView) {

    }

    @Override
    public String TitleName() {
        return null;
    }

    @Override
    public void LeftClickDo() {

    }

    @Override
    public void RightClickDo() {

    }
}
