/*
 * Shows a two-tab pager that reuses the course-detail layout. The first page is a catalog fragment
 * for course id 1 and the second is the tree list. newInstance passes an empty Bundle, so nothing
 * here depends on arguments. ViewDo binds the views before it sets the adapter and links the tabs
 * to the pager.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class TrainCourseDownFragment extends Base2BackFragment {
    private static final String ARG = "CourseDetail";
    @BindView(R.id.Train_Course_Detail_VP)
    ViewPager mVP;
    @BindView(R.id.Train_Course_Detail_TLT)
    TabLayout mTab;
    @BindView(R.id.Course_Detail_IV)
    ImageView mPic;

    public static TrainCourseDownFragment newInstance() {
        Bundle args = new Bundle();
        TrainCourseDownFragment fragment = new TrainCourseDownFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.train_fra_course_detail_layout;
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
    public String TitleName() {
        return "教材下载";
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
        ButterKnife.bind(this, mView);

        List<SupportFragment> mList = new ArrayList<>();
        // The course id is fixed at 1L and is not taken from arguments.
        mList.add(CourseVCCatalogFragment.newInstance(1L));
        mList.add(TrainCourseTreeListFragment.newInstance());
        // The titles match mList by index: position 0 is the catalog page and position 1 is the
        // tree list.
        BaseVpAdapter mAdapter = new BaseVpAdapter(getChildFragmentManager(),
                mList,
                new String[]{"已下载", "下载中"});
        mVP.setAdapter(mAdapter);
        // This must follow setAdapter so the tabs take their titles from the adapter.
        mTab.setupWithViewPager(mVP);

    }
}
