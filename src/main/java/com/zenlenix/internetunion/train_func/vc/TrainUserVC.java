/*
 * Shows a user record on a card layout and turns a tap on that layout into a routerNext(1) call on
 * an optional listener. onCreatedView wires ButterKnife and data binding to the inflated view, and
 * onBindView then depends on the mBinding set there.
 */
package com.zenlenix.internetunion.train_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.TrainVcUserBinding;
import com.zenlenix.internetunion.train_func.entity.UserEnt;
import com.zenlenix.skeleton.module.ViewController;
import com.zhy.autolayout.AutoLinearLayout;

public class TrainUserVC extends ViewController<UserEnt> {


    /**
     * DataBinding
     */
    private TrainVcUserBinding mBinding;

    /**
     * MBinder : AutoLinearLayout
     */
    @BindView(R.id.Train_VC_User_LT)
    AutoLinearLayout mLT;

    /**
     * 招生信息单击事件回调接口
     */
    private OnTrainInfoTouchCallBack mOnTrainInfoTouchCallBack;

    /**
     * Replaces any earlier listener; passing null makes taps do nothing again.
     */
    public void setmOnTrainInfoTouchCallBack(OnTrainInfoTouchCallBack onTrainInfoTouchCallBack) {
        mOnTrainInfoTouchCallBack = onTrainInfoTouchCallBack;
    }

    public TrainUserVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.train_vc_user;
    }

    @Override
    protected void onCreatedView(View parent) {
        ButterKnife.bind(this,parent);
        // Binds the same root view that ButterKnife just scanned, so mLT and mBinding belong to
        // one view tree.
        mBinding = DataBindingUtil.bind(parent);
        // 招生信息卡片
        mLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap is ignored; the index passed is always 1.
                if(mOnTrainInfoTouchCallBack != null)
                    mOnTrainInfoTouchCallBack.routerNext(1);
            }
        });
    }

    @Override
    protected void onBindView(UserEnt data) {
        mBinding.setUser(data);
        // Pushes the new user onto the views now rather than on the next frame.
        mBinding.executePendingBindings();
    }


    //================================单击事件处理===================================================================
    /**
     * <pre>
     *     desc  :  招生信息的单击事件回调接口
     * </pre>
     */
    public interface OnTrainInfoTouchCallBack{
        //路由到招生详情
        void routerNext(int index);
    }

}
