/*
 * Shows one course's information by handing a CourseEnt.CourseChild straight to the
 * train_vc_detail_course_info data-binding layout. onCreatedView creates the Binding that
 * onBindView uses, so it has to run first. onBindView then sets the course and calls
 * executePendingBindings, so the views update immediately rather than on the next frame.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.TrainVcDetailCourseInfoBinding;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.skeleton.module.ViewController;

/**
 * 课程信息+添加学习或者完成进度
 */

public class CourseDetailVC extends ViewController<CourseEnt.CourseChild> {

    TrainVcDetailCourseInfoBinding Binding;

    public CourseDetailVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.train_vc_detail_course_info;
    }

    @Override
    protected void onCreatedView(View view) {
        Binding= DataBindingUtil.bind(view);
    }

    @Override
    protected void onBindView(CourseEnt.CourseChild data) {
        Binding.setCourse(data);
        Binding.executePendingBindings();
    }
}
