/*
 * Runs one page of a multi-page join form, collecting name, sex, nation, birthday, education, ID
 * type and number, and marital status. ViewDo fills each spinner from a dictionary named by a
 * string resource. The back button, like the system back press, posts ViewPagerChangeEvent(0), and
 * the next button hands saving to the presenter. Each time the page becomes visible, the birthday
 * field gets its date picker again and the form is rebound from JSON stored in shared preferences
 * under IU_RE_STEPONE. getEditInfo packs the inputs into a map, and onErr routes error messages to
 * fields by id.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base3NoSwipBackFragment;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.custom.DateChoose;
import com.zenlenix.internetunion.databinding.UnionJoinChildMineinfoBinding;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.event.ViewPagerChangeEvent;
import com.zenlenix.internetunion.mine_func.mvp.imodel.UserInfoMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.internetunion.mine_func.mvp.presenter.UserInfoPresenter;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class UserInfoFragment extends Base3NoSwipBackFragment<UserInfoPresenter, ISaveValueVi> implements ISaveValueVi {
    @BindView(R.id.Union_Join_StepTwo_LastBtn)
    Button mLastBtn;
    @BindView(R.id.Union_Join_StepTwo_NextBtn)
    Button mNectBtn;
    @BindView(R.id.Union_Join_StepTwo_TrueName)
    EditText mTrueName;
    @BindView(R.id.Union_Join_StepTwo_Edu)
    Spinner mEdu;
    @BindView(R.id.Union_Join_StepTwo_Nation)
    Spinner mNation;
    @BindView(R.id.Union_Join_StepTwo_Birthday)
    TextView mBirthday;
    @BindView(R.id.Union_Join_StepTwo_Sex)
    Spinner mSex;
    @BindView(R.id.Union_Join_StepTwo_IdCard)
    Spinner mIdCard;
    @BindView(R.id.Union_Join_StepTwo_IdCard_Num)
    EditText mIdNum;
    @BindView(R.id.Union_Join_StepTwo_MerryStatus)
    Spinner mMaritalStatus;
    /**
     * Holds the progress dialog opened by onLoad(true), so that onLoad(false) can dismiss it. It
     * stays null until the first onLoad(true).
     */
    CommonDialogFragment mDialogFragment;
    UnionJoinChildMineinfoBinding mBinding;//数据绑定
    /**
     * Created in ViewDo and read by doDataBinding each time the page becomes visible.
     */
    RxSharedPreferences mMessRx;

    public UserInfoFragment() {
    }

    public static UserInfoFragment newInstance() {
        Bundle args = new Bundle();
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.union_join_child_mineinfo;
    }

    @Override
    protected int FrameLayoutId() {
        return 0;
    }

    @Override
    public UserInfoPresenter presenterInstance() {
        return new UserInfoPresenter(new UserInfoMo());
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
        // Binds to the view that is already inflated, so the layout's bound variables can be set
        // through setUser.
        mBinding = DataBindingUtil.bind(mView);//初始化数据绑定
        //初始化spinner
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Sex), mSex);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Nation), mNation);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_DegreeEdu), mEdu);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_CertificateType), mIdCard);
        SpinnerNetData.getSpinnerDBDataShowLeft(getString(R.string.Dict_Diff_MaryStatus), mMaritalStatus);
        mLastBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 is the index of the pager page to switch to.
                EventBus.getDefault().post(new ViewPagerChangeEvent(0));//通知跳页
            }
        });
        mNectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.UserInfoSave();
            }
        });
    }

    /**
     * 设置返回事件
     */
    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so the fragment is not popped. The pager is
        // asked to move to page 0 instead.
        EventBus.getDefault().post(new ViewPagerChangeEvent(0));//通知跳页
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs on every visibility, not once, together with the rebinding below.
        DateChoose.getInstance().chooseTimePickerDialog(getFragmentManager(), mBirthday, 100L, 0L);
        doDataBinding();
    }

    private void doDataBinding() {
        // If the key is absent, the default "null" parses to a null object, so the else branch
        // supplies an empty UserApply and the fields start blank.
        String json = mMessRx.getString("IU_RE_STEPONE", "null").get();
        UserApply user = JSON.parseObject(json, UserApply.class);
        if (user != null) {
            mBinding.setUser(user);
        } else {//初始化输入框
            mBinding.setUser(new UserApply());
        }
    }

    @Override
    public void onToast(String toaMsg) {
        ToastUtil.showShort(toaMsg);
    }

    @Override
    public void onLoad(boolean openFlag) {
        if (openFlag) {
            mDialogFragment = DialogFragmentHelper.showProgress(getFragmentManager(), "加载中", false);
        } else {
            if (mDialogFragment != null) mDialogFragment.dismiss();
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
        // Error ids 1, 3 and 4 mark the name, ID number and birthday fields directly. Any other
        // id, such as 2, falls through to a toast.
        switch (bId) {
            case 1:
                mTrueName.setError(errMsg);
                break;
            case 3:
                mIdNum.setError(errMsg);
                break;
            case 4:
                mBirthday.setError(errMsg);
                break;
            default:
                onToast(errMsg);
                break;
        }
    }

    private void clearErrIcon() {

    }

    @Override
    public void onBtnStatus(int bId, boolean checkFlag) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void removeBtnErrStatus() {

    }

    /**
     * Each spinner must have a selected item here, because every selection is cast to ValueEnt and
     * its value is read. Text fields are read as entered, with name and ID number trimmed.
     */
    @Override
    public Map getEditInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("TrueName", mTrueName.getText().toString().trim());
        map.put("Sex", ((ValueEnt) mSex.getSelectedItem()).getValue());
        map.put("Nation", ((ValueEnt) mNation.getSelectedItem()).getValue());
        map.put("Birthday", mBirthday.getText().toString());
        map.put("Edu", ((ValueEnt) mEdu.getSelectedItem()).getValue());
        map.put("IdCard", ((ValueEnt) mIdCard.getSelectedItem()).getValue());
        map.put("Marry", ((ValueEnt) mMaritalStatus.getSelectedItem()).getValue());
        map.put("IdNum", mIdNum.getText().toString().trim().toUpperCase());//身份证号中的X，为大写，进行统一
        return map;
    }
}
