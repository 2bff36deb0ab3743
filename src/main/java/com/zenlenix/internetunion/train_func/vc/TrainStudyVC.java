/*
 * Shows the study block of the training home screen and turns taps into navigation. Its three
 * views share one click listener; onClick picks a fragment by view id and posts it inside a
 * StartBrotherEvent on the default EventBus. It takes no data, and onBindView does nothing.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.train_func.ui.TrainCourseDownFragment;
import com.zenlenix.internetunion.train_func.ui.TrainCoursePageFragment;
import com.zenlenix.skeleton.module.ViewController;

import org.greenrobot.eventbus.EventBus;

public class TrainStudyVC extends ViewController implements View.OnClickListener {

    @BindView(R.id.Train_Study_Online) Button mStudy; //在线学习
    @BindView(R.id.Train_Study_Down) TextView mDown; //课程下载
    @BindView(R.id.Train_Study_HW) TextView mHomeWork; //课后作业

    public TrainStudyVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.train_vc_study;
    }

    @Override
    protected void onCreatedView(View view) {
        // The bind must run before the listeners are set, since the three fields are null until
        // then.
        ButterKnife.bind(this,view);

        mStudy.setOnClickListener(this);
        mDown.setOnClickListener(this);
        mHomeWork.setOnClickListener(this);
    }

    @Override
    protected void onBindView(Object data) {

    }

    /**
     * Train_Study_Online leads to TrainCoursePageFragment and Train_Study_Down leads to
     * TrainCourseDownFragment. Any other id falls to default and posts nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.Train_Study_Online:EventBus.getDefault().post(new StartBrotherEvent(TrainCoursePageFragment.newInstance()));break;
            case R.id.Train_Study_Down:EventBus.getDefault().post(new StartBrotherEvent(TrainCourseDownFragment.newInstance()));break;
            default:break;
        }
    }
}
