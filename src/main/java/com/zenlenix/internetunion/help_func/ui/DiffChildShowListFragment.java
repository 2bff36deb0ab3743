/*
 * Hosts the hardship-record screen with two tabs, family members and attachments, each a child
 * fragment built from the same record id. ViewDo reads the id from the arguments written by
 * newInstance and fills the ViewPager and TabLayout. It then hooks each child's item listener, so
 * a tap starts the matching detail screen with the record id and the item id. The back buttons pop
 * this screen, and the home button replaces it with the help home page.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @function: 家庭成员列表界面
 */
public class DiffChildShowListFragment extends Base2BackFragment {
    private static final String TAG = DiffChildShowListFragment.class.getSimpleName();

    @BindView(R.id.Diff_TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.Diff_VP)
    ViewPager mViewPager;
    @BindView(R.id.Diff_Up)
    Button mBack;
    @BindView(R.id.Diff_To_Home_Page)
    Button mHomeBtn;

    BaseVpAdapter mAdapter;
    /**
     * 受助人的id
     */
    private String dId;

    public static DiffChildShowListFragment newInstance(String diffId){
        Bundle bundle = new Bundle();
        bundle.putString(TAG,diffId);
        DiffChildShowListFragment fragment = new DiffChildShowListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_member_enclosure_list_show_page;
    }
    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }
    @Override
    public String TitleName() {
        return "困难建档";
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
        ButterKnife.bind(this,mView);
        dId = getArguments().getString(TAG);

        List<SupportFragment> mList = new ArrayList<>();
        mList.add(DiffChildMemberListFragment.newInstance(dId));
        mList.add(DiffChildEnclosureListFragment.newInstance(dId));
        mAdapter = new BaseVpAdapter(getChildFragmentManager(), mList, new String[]{
                "家庭成员", "附件"
        });
        // With only two pages, a limit of one keeps the other page's view in place while switching
        // tabs.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // 成员列表回调
        DiffChildMemberListFragment mMemberFragment = (DiffChildMemberListFragment) mAdapter.getItem(0);
        mMemberFragment.setmOnMemberItemTouchListener((position, members) -> {
            // 跳转成员详情界面
            SupportFragment showFragment = DiffFamilyMemberShowFragment.newInstance(dId,""+members.id);
            start(showFragment);
        });
        // 附件列表回调
        DiffChildEnclosureListFragment mEnclosureFragment = (DiffChildEnclosureListFragment) mAdapter.getItem(1);
        mEnclosureFragment.setmOnEnclosureItemTouchListener((position, enclosure) -> {
            // 跳转附件界面
            SupportFragment showFragment =  DiffShowAttachment.newInstance(dId,""+enclosure.id);
            start(showFragment);
        });


        mBack.setOnClickListener(v->{
            pop();
        });
        mHomeBtn.setOnClickListener(v->{
            // startWithPop removes this fragment while starting the home page, so going back does
            // not return here.
            startWithPop(HelpHomeFragment.newInstance());
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 切换页面时重新布局当前页
                mAdapter.getItem(position).getView().requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
