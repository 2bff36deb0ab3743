/*
 * Renders a list of course comments. The data-binding layout gets the comment count as text, and a
 * RecyclerView gets a fresh CourseCommentAdapter holding the list. onCreatedView sets up both the
 * ButterKnife field and the Binding object, so it must run before onBindView, which uses both.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.TrainVcDetailCourseCommentBinding;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.train_func.adapter.CourseCommentAdapter;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.skeleton.module.ViewController;

import java.util.List;

/**
 * 课程信息评论
 */

public class CourseCommentVC extends ViewController<List<CourseEnt.CurseComment>> {

    @BindView(R.id.Course_Detail_RV) RecyclerView mRV;

    TrainVcDetailCourseCommentBinding Binding;

    public CourseCommentVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.train_vc_detail_course_comment;
    }

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this,view);
        Binding= DataBindingUtil.bind(view);
    }

    @Override
    protected void onBindView(List<CourseEnt.CurseComment> data) {
        // The count is turned into a String for the layout: a null list shows "0", and three
        // comments show "3". executePendingBindings then pushes the text to the views at once
        // instead of on the next frame.
        Binding.setCourse(String.valueOf(data!=null?data.size():0));
        Binding.executePendingBindings();

        // A new layout manager and adapter are made on every bind, with scrolling switched off
        // through setScrollEnabled(false). They replace whatever the RecyclerView held before.
        MyLayoutManager mLayout=new MyLayoutManager(getContext());
        mLayout.setScrollEnabled(false);
        mRV.setLayoutManager(mLayout);
        CourseCommentAdapter  mAdapter=new CourseCommentAdapter(getContext());
        mAdapter.addList(data);
        mRV.setAdapter(mAdapter);
    }
}
