/*
 * Collects a password and its confirmation as the last page of the registration pager, and hands
 * saving to a MoreInfoPresenter. The Next button calls the presenter's UserInfoSave. The fragment
 * exposes the trimmed field values through getEditInfo and reacts through the ISaveValueVi
 * callbacks: a progress dialog in onLoad, field errors in onErr, toasts and pop. The Last button
 * and the back key both post ViewPagerChangeEvent(2) on the default EventBus, which
 * RegistPageFragment's subscriber turns into a move to pager index 2.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base3NoSwipBackFragment;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.event.ViewPagerChangeEvent;
import com.zenlenix.internetunion.mine_func.mvp.imodel.MoreInfoMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.internetunion.mine_func.mvp.presenter.MoreInfoPresenter;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class MoreInfoFragment extends Base3NoSwipBackFragment<MoreInfoPresenter, ISaveValueVi> implements ISaveValueVi {
    @BindView(R.id.Union_Join_StepFive_LastBtn)
    Button mLastBtn;
    @BindView(R.id.Union_Join_StepFive_NextBtn)
    Button mNextBtn;

    @BindView(R.id.Union_Join_StepFive_Pwd)
    EditText mPwd;
    @BindView(R.id.Union_Join_StepFive_ContrimPwd)
    EditText mConfirmPwd;

    /**
     * Holds the progress dialog from the latest onLoad(true), so onLoad(false) must follow an
     * onLoad(true) to have a dialog to dismiss.
     */
    CommonDialogFragment mDialogFragment;


    /**
     * The bundle stays empty because this page takes no arguments.
     */
    public static MoreInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        MoreInfoFragment fragment = new MoreInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.union_join_child_moreinfo;
    }

    @Override
    protected int FrameLayoutId() {
        return 0;
    }

    @Override
    public MoreInfoPresenter presenterInstance() {
        return new MoreInfoPresenter(new MoreInfoMo());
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
        ButterKnife.bind(this, mView);

        // Index 2 is the third pager page (JobInfoFragment in RegistPageFragment's list), so Last
        // steps back one page instead of leaving.
        mLastBtn.setOnClickListener(view -> EventBus.getDefault().post(new ViewPagerChangeEvent(2)));
        mNextBtn.setOnClickListener(view -> mPresenter.UserInfoSave());
    }

    @Override
    public boolean onBackPressedSupport() {
        EventBus.getDefault().post(new ViewPagerChangeEvent(2));
        // Returning true consumes the back press, so the fragment is not popped and navigation
        // goes through the pager event instead.
        return true;
    }


    @Override
    public void onToast(String toaMsg) {
        ToastUtil.showShort(toaMsg);
    }

    @Override
    public void onLoad(boolean openFlag) {
        if (openFlag) {
            // Keeps the shown dialog in mDialogFragment so the matching onLoad(false) can close
            // it.
            mDialogFragment = DialogFragmentHelper.showProgress(getFragmentManager(), "提交中", false);
        } else {
            mDialogFragment.dismiss();
        }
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
        // Id 2 marks the password field, 3 marks the confirmation field, and any other id, for
        // example 1, falls back to a toast.
        switch (bId) {
            case 2: //错误提示
                mPwd.setError(errMsg);
                break;
            case 3:
                mConfirmPwd.setError(errMsg);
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
        Map<String, Object> map = new HashMap<>();
        // The keys "Pwd" and "ComfirmPwd" are what the presenter side reads, and trimming keeps
        // surrounding spaces out of both values.
        map.put("Pwd", mPwd.getText().toString().trim());
        map.put("ComfirmPwd", mConfirmPwd.getText().toString().trim());
        return map;
    }

    @Override
    public void removeBtnErrStatus() {
    }
}
