/*
 * Shows the online exam screen. Its title string is a fixed countdown text, and nothing in this
 * class updates it. Tapping mHandExam opens a dialog with fixed result text, and confirming that
 * dialog pops this fragment. The left title-bar action also pops it.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

public class ExamOnlineFragment extends Base2BackFragment {

    @BindView(R.id.Exam_Hand)
    TextView mHandExam;


    public static ExamOnlineFragment newInstance(){
        Bundle args = new Bundle();
        ExamOnlineFragment fragment =new ExamOnlineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String TitleName() {
        // Constant string, so the displayed countdown always reads 30:00.
        return "倒计时 30:00";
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
        // Binding must happen before the click listener is set on mHandExam.
        ButterKnife.bind(this,mView);
        mHandExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result values in the message are constant strings, not computed from any
                // answers.
                new LovelyStandardDialog(getContext())
                        .setTopColorRes(R.color.color_teal)
                        .setIcon(R.drawable.ico_train_homework)
                        .setButtonsColorRes(R.color.BlackColor)
                        .setMessage("用时 11:39 \n完成：20题\n错：7题\n得分: 83")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This pop() belongs to the fragment, not the dialog, so
                                // confirming returns from the exam screen.
                                pop();
                            }
                        })
                        .show();
            }
        });
    }


    @Override
    protected int LayoutResId() {
        return R.layout.train_vc_exam_detail;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

}
