/*
 * Shows the housing step of the join form: an address field and a two-entry spinner whose position
 * is sent as the HaveHouse value. ViewDo binds the views itself with ButterKnife, then wires three
 * buttons. Previous posts ViewPagerChangeEvent index 2, skip posts index 4 without saving, and
 * next calls the presenter's UserInfoSave. The ISaveValueVi methods hand the presenter the address
 * and house values and let it show errors, show toasts or pop the fragment.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.base.Base3BackFragment;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.event.ViewPagerChangeEvent;
import com.zenlenix.internetunion.mine_func.mvp.imodel.LiveInfoMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.internetunion.mine_func.mvp.presenter.LiveInfoPresenter;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 居住信息页面
 */
public class LiveInfoFragment extends Base3BackFragment<LiveInfoPresenter, ISaveValueVi> implements ISaveValueVi {

    @BindView(R.id.Union_Join_StepFour_HouseAddr)
    EditText mHouseAddr;
    @BindView(R.id.Union_Join_StepFour_LastBtn)
    Button mLastBtn;
    @BindView(R.id.Union_Join_StepFour_NextBtn)
    Button mNextBtn;
    @BindView(R.id.Union_Join_StepFour_SkipBtn)
    Button mSkipBtn;
    @BindView(R.id.Union_Join_StepFour_HaveHouse)
    Spinner mHouse;

    public static LiveInfoFragment newInstance() {
        Bundle args = new Bundle();
        LiveInfoFragment fragment = new LiveInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.union_join_child_liveinfo;
    }

    @Override
    protected int FrameLayoutId() {
        return 0;
    }

    @Override
    public LiveInfoPresenter presenterInstance() {
        return new LiveInfoPresenter(new LiveInfoMo());
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    public String TitleName() {
        return null;
    }

    @Override
    public void LeftClickDo() {

    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        // Binding must come first, because the adapter and listeners below use the annotated
        // fields.
        ButterKnife.bind(this, mView);
        // "无" sits at position 0 and "有" at position 1; getEditInfo sends that position.
        mHouse.setAdapter(new ArrayAdapter(App.getInstance(), R.layout.item_spinner_left_page, new String[]{"无", "有"}));
        mLastBtn.setOnClickListener(view -> EventBus.getDefault().post(new ViewPagerChangeEvent(2)));
        mSkipBtn.setOnClickListener(view -> {
            // Skip jumps to index 4 without calling the presenter, so nothing entered on this page
            // is saved.
            EventBus.getDefault().post(new ViewPagerChangeEvent(4));
        });
        mNextBtn.setOnClickListener(view -> {
            mPresenter.UserInfoSave();
        });
    }
    @Override
    public void onToast(String toaMsg) {
        ToastUtil.showShort(toaMsg);
    }

    @Override
    public void onLoad(boolean openFlag) {

    }

    @Override
    public void onPop() {
        pop();
    }

    @Override
    public boolean useBusEvent() {
        return false;
    }

    @Override
    public void onErr(int bId, String errMsg) {
        // Code 1 puts an inline error on the house address field; any other code is shown as a
        // toast.
        switch (bId) {
            case 1:
                mHouseAddr.setError(errMsg);
                break;
            default:

                onToast(errMsg);
                break;
        }
    }

    @Override
    public void onBtnStatus(int bId, boolean checkFlag) {

    }

    @Override
    public Map getEditInfo() {
        // The address is trimmed, so input of only spaces becomes an empty string; HaveHouse is 0
        // for "无" and 1 for "有".
        Map<String, Object> map = new HashMap<>();
        map.put("HouseAddr", mHouseAddr.getText().toString().trim());
        map.put("HaveHouse", mHouse.getSelectedItemPosition());
        return map;
    }

    @Override
    public void removeBtnErrStatus() {

    }
}
