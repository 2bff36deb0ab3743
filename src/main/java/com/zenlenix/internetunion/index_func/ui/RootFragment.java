/*
 * Hosts four tab fragments under a bottom bar and switches between them by showing one and hiding
 * the previous one. getRootView registers for EventBus events and builds the tabs, and
 * onDestroyView unregisters, so each view lifetime has one registration. A StartBrotherEvent
 * posted elsewhere, such as from the news lists, is opened through start. Reselecting the home tab
 * pops its child stack back to HomeFragment.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.os.Bundle;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.BottomBar;
import com.zenlenix.internetunion.custom.BottomBarTab;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.mine_func.ui.MineHomeFragment;
import com.zenlenix.internetunion.single_func.ui.SingleHomeFragment;
import com.zenlenix.skeleton.base.BaseHomeFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RootFragment extends BaseHomeFragment {

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    public static final int FIFTH = 4;
    public static final int BOTTOM_BAR_NUM = 5;
    /**
     * Sized BOTTOM_BAR_NUM (5), but only slots FIRST to FOURTH are filled, so the FIFTH slot stays
     * null.
     */
    private SupportFragment[] mFragments = new SupportFragment[BOTTOM_BAR_NUM];
    private BottomBar mBottomBar;
    //底部栏图片
    private int[] mBottomItemPic = new int[]{R.drawable.ico_nav_h_sy, R.drawable.ico_nav_h_dsw, R.drawable.ico_nav_h_map, R.drawable.ico_nav_h_wd};
    //底部栏名称
    private String[] mBottomItemName = new String[]{"首页", "单身汪", "服务地图", "我"};

    public static RootFragment newInstance() {
        Bundle args = new Bundle();
        RootFragment fragment = new RootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back is consumed only when the child back stack has entries. Otherwise the host
        // receives the press.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            popChild();
            return true;
        }
        return false;
    }

    //接收需要新开启的Fragment事件
    @Subscribe
    public void startBrother(StartBrotherEvent event) {
        // A null target is ignored. Otherwise the fragment is started from this root fragment, not
        // from the current tab.
        if (event.targetFragment != null) {
            start(event.targetFragment);
        }
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_root;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    protected void getRootView(View mView) {
        // Pairs with unregister in onDestroyView; EventBus throws if the same object is registered
        // twice without unregistering in between.
        EventBus.getDefault().register(this);
        initView(mView);
    }

    public void initView(View mView) {
        // On first creation none of the tabs exist yet. After the fragment is recreated, the
        // restored tabs are found here and reused, so no duplicates are added.
        HomeFragment firstFragment = findFragment(HomeFragment.class);
        SingleHomeFragment secondFragment = findFragment(SingleHomeFragment.class);
        ServiceMapHomeFragment thirdFragment = findFragment(ServiceMapHomeFragment.class);
        MineHomeFragment fourthFragment = findFragment(MineHomeFragment.class);
        // Only HomeFragment's presence decides the branch; when it is found, the other three are
        // taken exactly as found.
        if (firstFragment == null) {
            mFragments[FIRST] = HomeFragment.newInstance();
            mFragments[SECOND] = SingleHomeFragment.newInstance();
            mFragments[THIRD] = ServiceMapHomeFragment.newInstance();
            mFragments[FOURTH] = MineHomeFragment.newInstance();
            // Adds all four tabs to First_Root_FLT and shows the one at FIRST.
            loadMultipleRootFragment(R.id.First_Root_FLT, FIRST, mFragments[FIRST], mFragments[SECOND], mFragments[THIRD], mFragments[FOURTH]);
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = secondFragment;
            mFragments[THIRD] = thirdFragment;
            mFragments[FOURTH] = fourthFragment;
        }
        /**
         * 底部栏
         */
        mBottomBar = mView.findViewById(R.id.BottomBar);
        // Tabs are added in index order, so a position passed to the listener is also the index
        // into mFragments.
        mBottomBar.addItem(new BottomBarTab(getContext(), mBottomItemPic[FIRST], mBottomItemName[FIRST]))
                .addItem(new BottomBarTab(getContext(), mBottomItemPic[SECOND], mBottomItemName[SECOND]))
                .addItem(new BottomBarTab(getContext(), mBottomItemPic[THIRD], mBottomItemName[THIRD]))
                .addItem(new BottomBarTab(getContext(), mBottomItemPic[FOURTH], mBottomItemName[FOURTH]));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // For example, moving from the second tab to the first gives position 0 and
                // prePosition 1, which shows mFragments[0] and hides mFragments[1].
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
                final SupportFragment currentFragment = mFragments[position];
                // Pops only when this tab has more than one child back stack entry and is the
                // HomeFragment; reselecting any other tab does nothing. Passing false keeps
                // HomeFragment and removes what lies above it.
                int count = currentFragment.getChildFragmentManager().getBackStackEntryCount();
                if (count > 1) {
                    if (currentFragment instanceof HomeFragment) {
                        currentFragment.popToChild(HomeFragment.class, false);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
