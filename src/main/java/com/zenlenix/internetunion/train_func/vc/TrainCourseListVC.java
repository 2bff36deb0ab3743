/*
 * Builds the top part of the course list page. A ViewPager gets its pages from a VPAdapter over a
 * list of CourseEnt, and a TabLayout is kept in step with the pager. The FragmentManager given to
 * the constructor is stored and later handed to each new VPAdapter. A fresh adapter is made on
 * every onBindView call.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.train_func.adapter.VPAdapter;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.skeleton.module.ViewController;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表页上半部分
 */

public class TrainCourseListVC extends ViewController<List<CourseEnt>> {

    @BindView(R.id.Train_Course_List_Add) ImageView mAdd;
    @BindView(R.id.Train_Course_List_Search) EditText mSearch;
    @BindView(R.id.Train_Course_List_TLT) TabLayout mTab;
    @BindView(R.id.Train_Course_List_VP) ViewPager mVP;

    private List<CourseEnt> mCourPageList;

    //Fragment管理器
    private FragmentManager mFManager;

    public TrainCourseListVC(Context context,FragmentManager FM) {
        super(context);
        this.mFManager=FM;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.train_vc_course_list_page;
    }

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    protected void onBindView(List<CourseEnt> data) {
        // After these two lines the field refers to the caller's list itself, not to a copy, and
        // that same list is what the adapter below receives.
        mCourPageList =new ArrayList<>();
        mCourPageList =data;

        VPAdapter mVPAdapter=new VPAdapter(mFManager, mCourPageList);

        //adapter
        mVP.setAdapter(mVPAdapter);

        //tableLayout 和vp 联动
        mTab.setupWithViewPager(mVP);
    }
}
