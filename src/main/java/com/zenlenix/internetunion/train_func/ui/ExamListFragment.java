/*
 * Lists online exams. Tapping the single item mItem1 opens a confirmation dialog with a fixed
 * description of the generated exam. Its positive button starts ExamOnlineFragment, and the left
 * title-bar action pops back.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;
import com.zhy.autolayout.AutoLinearLayout;

public class ExamListFragment extends Base2BackFragment {

    @BindView(R.id.Exam_List_Item_1)
    AutoLinearLayout mItem1;

    @Override
    public String TitleName() {
        // Fixed title string; unlike the exam screen, it carries no timer value.
        return "在线考试";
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
        // Binding must happen before mItem1 gets its listener, or mItem1 would still be null.
        ButterKnife.bind(this,mView);
        // A new dialog is built on every tap. The negative button gets a null listener, so nothing
        // of ours runs for it.
        mItem1.setOnClickListener(view -> new LovelyStandardDialog(getContext())
                    .setTopColorRes(R.color.color_teal)
                    .setIcon(R.drawable.ico_train_homework)
                    .setButtonsColorRes(R.color.BlackColor)
                    .setMessage("已生成考题\n科目：管理学\n共25题\n限时:30min")
                    .setPositiveButton("开始考试", view1 -> start(ExamOnlineFragment.newInstance()))
                    .setNegativeButton("取消",null)
                    .show()
        );
    }

    /**
     * Takes no parameters, so the argument bundle stays empty.
     */
    public static ExamListFragment newInstance(){
        Bundle args = new Bundle();
        ExamListFragment fragment =new ExamListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.train_exam_list;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

}
