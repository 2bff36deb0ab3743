/*
 * Builds the training home screen by stacking three view controllers (user info, study and exam)
 * into one AutoLinearLayout and filling the user block with a fixed UserEnt. ViewDo binds the
 * layout, creates the controllers with positions 0, 1 and 2 in that order, then calls fillData.
 * onDetach later calls detachedRoot on all three, so it depends on ViewDo having run. Navigation
 * goes out through EventBus: when the user controller reports router id 1, a StartBrotherEvent is
 * posted carrying a TrainMineDetailFragment built from the same UserEnt.
 */
package com.zenlenix.internetunion.train_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.train_func.entity.UserEnt;
import com.zenlenix.internetunion.train_func.vc.TrainExamVC;
import com.zenlenix.internetunion.train_func.vc.TrainStudyVC;
import com.zenlenix.internetunion.train_func.vc.TrainUserVC;
import com.zhy.autolayout.AutoLinearLayout;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class TrainHomeFragment extends Base2BackFragment {

    @BindView(R.id.Train_Home_LT) AutoLinearLayout mLT;

    private TrainUserVC mUser;
    private TrainStudyVC mStudy;
    private TrainExamVC mExam;
    /**
     * Static, so one UserEnt is shared by every instance of this fragment. fillData replaces it,
     * and the click callback reads it when the tap happens, not when the callback is registered.
     */
    static UserEnt user;

    /**
     * The arguments bundle stays empty, because this screen takes no input.
     */
    public static TrainHomeFragment newInstance(){
        Bundle args = new Bundle();
        TrainHomeFragment fragment = new TrainHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.train_fra_home;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.First_Root_FLT;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    public String TitleName() {
        return "在线培训";
    }

    @Override
    public void LeftClickDo() {
        this.pop();
    }

    @Override
    public void RightClickDo() {

    }

    /**
     * The bind has to come first so that mLT is set before any controller is attached to it.
     */
    @Override
    public void ViewDo(View mView) {
        ButterKnife.bind(this,mView);
        mUser=new TrainUserVC(getContext());
        mUser.attachRoot(mLT,0);

        mStudy=new TrainStudyVC(getContext());
        mStudy.attachRoot(mLT,1);

        mExam=new TrainExamVC(getContext());
        mExam.attachRoot(mLT,2);

        fillData();
    }

    public void fillData() {
        user=new UserEnt(1L,"Android工程师","2017-08-05 13:25","http://diy.qqjay.com/u2/2013/0415/d146df69d387c494e70af376a70d6033.jpg");
        // The callback is registered before fillData(user), so it is in place by the time the user
        // block shows data. Any router id other than 1 is ignored.
        mUser.setmOnTrainInfoTouchCallBack(routerId -> {
            //如果routerid 是我的点击
            if(routerId==1){
                EventBus.getDefault().post(new StartBrotherEvent(TrainMineDetailFragment.newInstance(user)));
            }
        });
        mUser.fillData(user);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mUser.detachedRoot();
        mStudy.detachedRoot();
        mExam.detachedRoot();
    }
}
