/*
 * Shows the course teacher by handing a CourseEnt.TeacherEnt to the train_vc_detail_course_teacher
 * data-binding layout through setTea. The Binding is created in onCreatedView, which must run
 * before onBindView. executePendingBindings applies the new teacher to the views at once instead
 * of waiting for the next frame.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.TrainVcDetailCourseTeacherBinding;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.skeleton.module.ViewController;

/**
 * 任课老师
 */

public class CourseTeacherVC extends ViewController<CourseEnt.TeacherEnt> {

    TrainVcDetailCourseTeacherBinding Binding;

    public CourseTeacherVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.train_vc_detail_course_teacher;
    }

    @Override
    protected void onCreatedView(View view) {
        Binding= DataBindingUtil.bind(view);
    }

    @Override
    protected void onBindView(CourseEnt.TeacherEnt data) {
        Binding.setTea(data);
        Binding.executePendingBindings();
    }
}
