/*
 * Shows a page with a fixed title, taken from the train_exam_preformance layout, and a back action
 * that pops it. ViewDo and the right action are empty, so the screen shows only what the layout
 * itself declares.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;

public class TrainExaminationPreformanceFragment extends Base2BackFragment {
    /**
     * The arguments are an empty Bundle, and the fragment reads none of them.
     */
    public static TrainExaminationPreformanceFragment newInstance() {
        Bundle args = new Bundle();
        TrainExaminationPreformanceFragment fragment = new TrainExaminationPreformanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String TitleName() {
        return "考试成绩";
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

    }

    @Override
    protected int LayoutResId() {
        return R.layout.train_exam_preformance;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

}
