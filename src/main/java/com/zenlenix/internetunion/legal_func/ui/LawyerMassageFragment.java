/*
 * Hosts a two-tab message screen. ViewDo builds a chat list page and an appointment list page,
 * hands them with their tab titles to a pager adapter, and links the tab strip to the pager so
 * that tapping a tab or swiping keeps both in step. When a page becomes selected, its fragment's
 * view is asked to lay out again. The title bar's left button pops this fragment off the back
 * stack, and the right button does nothing.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 类描述:律师预约消息页，包含 聊天消息列表 和 预约消息列表
 */
public class LawyerMassageFragment extends Base2BackFragment {

    private final static String tag=LawyerMassageFragment.class.getSimpleName();

    @BindView(R.id.Legal_LawyerMessage_TabLayout) TabLayout mTabLayout;
    @BindView(R.id.Legal_LawyerMessage_VP) ViewPager mViewPager;

    BaseVpAdapter mAdapter;


    /**
     * Factory that attaches an empty arguments bundle; this screen needs no input.
     */
    public static LawyerMassageFragment newInstance() {

        Bundle args = new Bundle();

        LawyerMassageFragment fragment = new LawyerMassageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.legal_fra_lawyer_message;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.Legal_Root_FLT;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    public String TitleName() {
        return "消息";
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

        List<SupportFragment> mList = new ArrayList<>();
        mList.add(new ChatMessageListFragment());
        mList.add(new PlanMessageListFragment());
        // The title array follows the order of mList, so index 0 pairs the chat page with 聊天列表 and
        // index 1 pairs the appointment page with 预约记录.
        mAdapter = new BaseVpAdapter(getChildFragmentManager(), mList, new String[]{"聊天列表", "预约记录"});

        // A limit of 1 keeps the neighbour of the current page alive, so with two pages both tab
        // fragments stay alive while switching.
        mViewPager.setOffscreenPageLimit(1);

        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        //切换页面时让选中页重新请求布局

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position follows the order in which the pages were added: 0 is the chat list
                // and 1 is the appointment record list.
                mAdapter.getItem(position).getView().requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
