/*
 * Shows the user's own course screen. The passed-in UserEnt fills a TrainUserVC at position 0, and
 * a TrainMyCourseVC sits at position 1 of the same AutoLinearLayout. The UserEnt travels as a
 * Parcelable under ARG: newInstance writes it and ViewDo reads it back, so the fragment has to be
 * created through newInstance. onDetach calls detachedRoot on both controllers, which exist only
 * after ViewDo has run.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.train_func.entity.UserEnt;
import com.zenlenix.internetunion.train_func.vc.TrainMyCourseVC;
import com.zenlenix.internetunion.train_func.vc.TrainUserVC;
import com.zhy.autolayout.AutoLinearLayout;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 我的课程：TrainVcMine+TrainVcCourse
 */

public class TrainMineDetailFragment extends Base2BackFragment {
    /**
     * This bundle key is shared by newInstance and ViewDo; if the two differed, getParcelable
     * would return null.
     */
    private final static String ARG="TrainMine";

    @BindView(R.id.Train_Mine_LT)
    AutoLinearLayout mLT;

    TrainUserVC mUser;
    TrainMyCourseVC mCourse;

    //传进来的个人信息
    UserEnt mUserEnt;

    public static TrainMineDetailFragment newInstance(UserEnt user){
        Bundle args = new Bundle();
        args.putParcelable(ARG,user);
        TrainMineDetailFragment fragment = new TrainMineDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.train_fra_mine;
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
        return "我的课程";
    }

    @Override
    public void LeftClickDo() {
        this.pop();
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        ButterKnife.bind(this,mView);
        // The user comes from this instance's arguments rather than a static field, so each screen
        // shows the UserEnt it was created with.
        mUserEnt=getArguments().getParcelable(ARG);
        mUser=new TrainUserVC(getContext());
        mUser.attachRoot(mLT,0);
        mUser.fillData(mUserEnt);

        // The course controller is attached after the user controller and gets no data.
        mCourse=new TrainMyCourseVC(getContext());
        mCourse.attachRoot(mLT,1);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mUser.detachedRoot();
        mCourse.detachedRoot();
    }
}
