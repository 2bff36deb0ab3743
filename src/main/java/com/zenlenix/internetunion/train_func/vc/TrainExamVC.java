/*
 * Shows the exam block of the training home screen and turns taps into navigation. Its three views
 * share one click listener; onClick picks a fragment by view id and posts it inside a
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
import com.zenlenix.internetunion.train_func.ui.ExamListFragment;
import com.zenlenix.internetunion.train_func.ui.TrainExaminationPreformanceFragment;
import com.zenlenix.skeleton.module.ViewController;

import org.greenrobot.eventbus.EventBus;

public class TrainExamVC extends ViewController implements View.OnClickListener{

    @BindView(R.id.Train_Exam_Online) Button mExam;
    @BindView(R.id.Train_Exam_Err) TextView mErr;
    @BindView(R.id.Train_Exam_Num) TextView mNum;

    public TrainExamVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.train_vc_exam;
    }

    @Override
    protected void onCreatedView(View view) {
        // The bind must happen before the listeners are set, since the three fields are null until
        // then.
        ButterKnife.bind(this,view);

        mExam.setOnClickListener(this);
        mErr.setOnClickListener(this);
        mNum.setOnClickListener(this);
    }

    @Override
    protected void onBindView(Object data) {

    }

    /**
     * Train_Exam_Online leads to ExamListFragment and Train_Exam_Num leads to
     * TrainExaminationPreformanceFragment. Any other id falls to default and posts nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.Train_Exam_Online:EventBus.getDefault().post(new StartBrotherEvent(ExamListFragment.newInstance()));break;
            case R.id.Train_Exam_Num:EventBus.getDefault().post(new StartBrotherEvent(TrainExaminationPreformanceFragment.newInstance()));break;
            default:break;
        }
    }
}
