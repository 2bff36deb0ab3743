/*
 * Hosts two pages behind tabs: FellowShipChatFragment first and FellowShipRecordFragment second,
 * paired by position with the titles given to BaseVpAdapter. ViewDo binds the tab and pager views,
 * builds the pages with the child fragment manager so they live inside this fragment, and links
 * the TabLayout to the pager.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FellowShipListFragment extends Base2BackFragment {

    @BindView(R.id.FellowShip_List_TLT) TabLayout mTab;
    @BindView(R.id.FellowShip_List_VP) ViewPager mVP;

    public static FellowShipListFragment newInstance() {

        Bundle args = new Bundle();

        FellowShipListFragment fragment = new FellowShipListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String TitleName() {
        return "配对信息";
    }

    @Override
    public void LeftClickDo() {
        // The left title-bar control pops this fragment off the stack.
        pop();
    }

    /**
     * The right title-bar control has no action here.
     */
    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        ButterKnife.bind(this, mView);
        List<SupportFragment> mList = new ArrayList<>();
        mList.add(FellowShipChatFragment.newInstance());
        mList.add(FellowShipRecordFragment.newInstance());
        // Titles match pages by index, so the page list and the title array must keep the same
        // order and length.
        BaseVpAdapter mAdapter = new BaseVpAdapter(getChildFragmentManager(), mList, new String[]{"聊天", "配对记录"});
        mVP.setAdapter(mAdapter);
        // Runs after setAdapter so the tabs are built from the pager's current adapter and its
        // titles.
        mTab.setupWithViewPager(mVP);
    }

    @Override
    protected int LayoutResId() {
        return R.layout.single_fellowship_list;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }
}
