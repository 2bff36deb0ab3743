/*
 * Shows the job-information step of a multi-page join form and collects its answers into a
 * key-value map. ViewDo fills three spinners from dictionary keys and four two-entry spinners,
 * then wires the buttons. The previous button and the back key both post a ViewPagerChangeEvent
 * with index 1, while the next button calls the presenter's UserInfoSave. Each onResume reloads a
 * stored UserApply from shared preferences into the data binding. The ISaveValueVi methods give
 * the presenter the form values through getEditInfo and let it show errors, show toasts or pop the
 * fragment.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.base.Base3NoSwipBackFragment;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.databinding.UnionJoinChildJobinfoBinding;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.event.ViewPagerChangeEvent;
import com.zenlenix.internetunion.mine_func.mvp.imodel.JobInfoMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.internetunion.mine_func.mvp.presenter.JobInfoPresenter;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 工作信息页面
 */
public class JobInfoFragment extends Base3NoSwipBackFragment<JobInfoPresenter, ISaveValueVi> implements ISaveValueVi {

    /**
     * Layout binding attached to the inflated view in ViewDo; doDataBinding sets its user, so it
     * must be bound before onResume runs.
     */
    UnionJoinChildJobinfoBinding mBinding;

    @BindView(R.id.Union_Join_StepThree_CompanyAddr)
    EditText mCompanyAddr;
    @BindView(R.id.Union_Join_StepThree_JobStatus)
    Spinner mJobStatus;
    @BindView(R.id.Union_Join_StepThree_Skill)
    Spinner mSkill;
    @BindView(R.id.Union_Join_StepThree_Residence)
    Spinner mPersonType;
    @BindView(R.id.Union_Join_StepThree_Farmer)
    Spinner mFarmer;
    @BindView(R.id.Union_Join_StepThree_Worker)
    Spinner mWorker;
    @BindView(R.id.Union_Join_StepThree_WorkerModel)
    Spinner mWorkerModel;
    @BindView(R.id.Union_Join_StepThree_LiveDiff)
    Spinner mLiveDiff;
    @BindView(R.id.Union_Join_StepThree_LastBtn)
    Button mLastBtn;
    @BindView(R.id.Union_Join_StepThree_NextBtn)
    Button mNextBtn;

    /**
     * Preferences handle created in ViewDo and read on every resume for the stored first-step
     * record.
     */
    RxSharedPreferences mMessRx;


    public static JobInfoFragment newInstance() {
        Bundle args = new Bundle();
        JobInfoFragment fragment = new JobInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.union_join_child_jobinfo;
    }

    @Override
    protected int FrameLayoutId() {
        return 0;
    }

    @Override
    public JobInfoPresenter presenterInstance() {
        return new JobInfoPresenter(new JobInfoMo());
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
        mMessRx = SPCenter.getInstance().createSP();
        mBinding = DataBindingUtil.bind(mView);
        // Each call passes a dictionary key from string resources together with the spinner to
        // fill; getEditInfo later expects ValueEnt items in these three.
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_JobStatus), mJobStatus);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_SkillLevel), mSkill);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_PersonType), mPersonType);

        // The four yes/no spinners list "否" first and "是" second, so position 0 or 1 is what
        // getEditInfo sends, not the label.
        mFarmer.setAdapter(new ArrayAdapter(App.getInstance(), R.layout.item_spinner_left_page, new String[]{"否", "是"}));
        mWorker.setAdapter(new ArrayAdapter(App.getInstance(), R.layout.item_spinner_left_page, new String[]{"否", "是"}));
        mWorkerModel.setAdapter(new ArrayAdapter(App.getInstance(), R.layout.item_spinner_left_page, new String[]{"否", "是"}));
        mLiveDiff.setAdapter(new ArrayAdapter(App.getInstance(), R.layout.item_spinner_left_page, new String[]{"否", "是"}));

        // Moves the pager to index 1, the same target the back key uses.
        mLastBtn.setOnClickListener(view -> EventBus.getDefault().post(new ViewPagerChangeEvent(1)));
        mNextBtn.setOnClickListener(view -> {
            mPresenter.UserInfoSave();
        });
    }

    private void doDataBinding() {
        // The default is the text "null", which parses to no object, so nothing is bound when no
        // record has been stored yet.
        String json = mMessRx.getString("IU_RE_STEPONE", "null").get();
        UserApply user = JSON.parseObject(json, UserApply.class);
        if (user != null) {
            mBinding.setUser(user);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding here rather than once in ViewDo reloads the stored record every time the page
        // returns to the front.
        doDataBinding();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press so the fragment is not popped; the pager moves to
        // index 1 instead.
        EventBus.getDefault().post(new ViewPagerChangeEvent(1));
        return true;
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
        // Code 1 puts an inline error on the company address field; any other code falls back to a
        // toast.
        switch (bId) {
            case 1:
                mCompanyAddr.setError(errMsg);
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
        // The three dictionary spinners must hold ValueEnt items with a selection, or the casts
        // and getValue calls fail. The yes/no spinners add their positions; for example, "是"
        // chosen on mFarmer puts Farmer=1.
        Map<String, Object> map = new HashMap<>();
        map.put("CompanyAddr", mCompanyAddr.getText().toString().trim());
        map.put("JobStatus", ((ValueEnt) mJobStatus.getSelectedItem()).getValue());
        map.put("Skill", ((ValueEnt) mSkill.getSelectedItem()).getValue());
        map.put("PersonType", ((ValueEnt) mPersonType.getSelectedItem()).getValue());
        map.put("Farmer", mFarmer.getSelectedItemPosition());
        map.put("Worker", mWorker.getSelectedItemPosition());
        map.put("WorkerModel", mWorkerModel.getSelectedItemPosition());
        map.put("LiveDiff", mLiveDiff.getSelectedItemPosition());
        return map;
    }

    @Override
    public void removeBtnErrStatus() {

    }
}
