/*
 * Shows the single_info_write layout; tapping the Single_Info_Tag view starts SingleAddTagFragment
 * above this one, and the left title control pops back.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.os.Bundle;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;

public class SingleDatumWriFragment extends Base2BackFragment {

    public static SingleDatumWriFragment newInstance() {

        Bundle args = new Bundle();

        SingleDatumWriFragment fragment = new SingleDatumWriFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String TitleName() {
        return "资料填写";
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
        // Looked up on the root with findViewById instead of a bound field; if the layout lacks
        // this id, setOnClickListener throws a NullPointerException.
        mView.findViewById(R.id.Single_Info_Tag).setOnClickListener(this::Router2Tag);
    }

    @Override
    protected int LayoutResId() {
        return R.layout.single_info_write;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    /**
     * Takes a View so it fits View.OnClickListener as a method reference; the clicked view is not
     * used.
     */
    public void Router2Tag(View mView){
        start(SingleAddTagFragment.newInstance());
    }
}
