/*
 * Shows one course as a header image above a tab strip with three pages, all built for the same
 * course id. The id and the picture string reach the fragment only through the Bundle that
 * newInstance writes, so the fragment must be created through it. ViewDo binds the views first,
 * reads both arguments back, loads the image, then links the ViewPager to the TabLayout. The back
 * action pops this fragment off the stack.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class TrainCourseDetailFragment extends Base2BackFragment {
    /**
     * newInstance writes and ViewDo reads under these keys. If only one side is renamed, ViewDo
     * gets the Bundle defaults instead: 0 for the id and null for the picture.
     */
    private static final String ARG = "CourseDetail";
    private static final String ARG_PIC = "CourseDetailPic";
    @BindView(R.id.Train_Course_Detail_VP)
    ViewPager mVP;
    @BindView(R.id.Train_Course_Detail_TLT)
    TabLayout mTab;
    @BindView(R.id.Course_Detail_IV)
    ImageView mPic;

    private long cCourId;
    private String cCourPic;

    public static TrainCourseDetailFragment newInstance(long cId,String pic) {
        Bundle args = new Bundle();
        args.putLong(ARG, cId);
        args.putString(ARG_PIC, pic);

        TrainCourseDetailFragment fragment = new TrainCourseDetailFragment();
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
        return "视频教学";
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
        // Binding must run first, because mPic, mVP and mTab stay null until it does.
        ButterKnife.bind(this, mView);
        cCourId = getArguments().getLong(ARG);
        cCourPic = getArguments().getString(ARG_PIC);

        // Glide loads whatever string the caller passed to newInstance into the header ImageView.
        Glide.with(getContext())
                .load(cCourPic)
                .fitCenter()
                .fitCenter()
                .into(mPic);
        List<SupportFragment> mList = new ArrayList<>();
        mList.add(CourseVCDetailFragment.newInstance(cCourId));
        mList.add(CourseVCCatalogFragment.newInstance(cCourId));
        mList.add(CourseVCCatalogFragment.newInstance(cCourId));
        // The titles pair with mList by index, so the array and the list must keep the same length
        // and order: position 0 gets the first title, and so on.
        BaseVpAdapter mAdapter = new BaseVpAdapter(getChildFragmentManager(),
                mList,
                new String[]{"详情", "目录", "课件"});
        mVP.setAdapter(mAdapter);
        // setupWithViewPager takes the tab titles from the adapter, so it has to run after
        // setAdapter.
        mTab.setupWithViewPager(mVP);

    }
}
