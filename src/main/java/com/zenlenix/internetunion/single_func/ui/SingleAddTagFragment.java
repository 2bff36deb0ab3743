/*
 * Shows the single_tag_add layout under a title bar; the left control pops back, while the right
 * control and ViewDo add no handlers.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.os.Bundle;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;

public class SingleAddTagFragment extends Base2BackFragment {

    public static SingleAddTagFragment newInstance() {

        Bundle args = new Bundle();

        SingleAddTagFragment fragment = new SingleAddTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies the title-bar text for this page.
     */
    @Override
    public String TitleName() {
        return "我的标签";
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
        return R.layout.single_tag_add;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }
}
