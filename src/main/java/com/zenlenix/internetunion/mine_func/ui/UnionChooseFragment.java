/*
 * First step of a union application form: the responsible union, the area, the join date, a member
 * id and a no/yes spinner. Union and area come back from search screens as EventBus events, which
 * fill their text views and clear their error marks. The next button calls the presenter's
 * UnionSave, and getEditInfo gathers the current values into a map. The view-interface methods
 * mark fields, toggle the button, show progress and pop the screen. A draft stored as JSON under
 * IU_RE_STEPONE is rebound on every resume, and the reset dialog overwrites that draft and blanks
 * the bound user.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.base.Base3NoSwipBackFragment;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.custom.DateChoose;
import com.zenlenix.internetunion.databinding.UnionJoinChildUnioninfoBinding;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.event.AreaChooseEvent;
import com.zenlenix.internetunion.mine_func.event.UnionChooseEvent;
import com.zenlenix.internetunion.mine_func.mvp.imodel.UnionChooseMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.internetunion.mine_func.mvp.presenter.UnionChoosePresenter;
import com.zenlenix.internetunion.union_func.ui.AreaSearchFragment;
import com.zenlenix.internetunion.util.DialogUtil;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UnionChooseFragment
        extends Base3NoSwipBackFragment<UnionChoosePresenter, ISaveValueVi>
        implements ISaveValueVi {

    //region 常量
    private static final String TAG = UnionChooseFragment.class.getSimpleName();
    //endregion

    //region 声明Pref
    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;
    //endregion

    //region 声明对象
    Office mUnionObj;//负责单位
    /**
     * Set by getAreaEvent or from a restored draft; it goes into getEditInfo under "Area".
     */
    Area mAreaObj;
    /**
     * Parsed from the chosen item's id in the event handlers; stays 0 until an event arrives.
     */
    long mUnionId = 0;
    long mAreaId = 0;
    /**
     * Read from the arguments under TAG; stays null when the no-argument newInstance was used.
     */
    String mPhone;
    AlertDialog mAD;
    UnionJoinChildUnioninfoBinding mBinding;
    CommonDialogFragment mDialogFragment;
    /**
     * Rebuilt on each getEditInfo call and set to null by the reset dialog.
     */
    Map<String, Object> map;
    //endregion

    //region 控件
    @BindView(R.id.Union_Join_StepOne_Btn)
    Button mNext;
    @BindView(R.id.Union_Join_StepOne_ResetBtn)
    Button mReset;
    @BindView(R.id.Union_Join_StepOne_JoinDate)
    TextView mJoinTime;
    @BindView(R.id.Union_Join_StepOne_BelowUnion)
    TextView mUnion;
    @BindView(R.id.Union_Join_StepOne_UnionArea)
    TextView mUnionArea;
    @BindView(R.id.Union_Join_StepOne_UnionUserID)
    EditText mUserId;
    @BindView(R.id.Union_Join_StepOne_GetUnionCard)
    Spinner mUnionCard;
    //endregion

    public static UnionChooseFragment newInstance() {
        Bundle args = new Bundle();
        UnionChooseFragment fragment = new UnionChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UnionChooseFragment newInstance(String phone) {
        Bundle args = new Bundle();
        // TAG also serves as the argument key; ViewDo reads the phone back with it.
        args.putString(TAG, phone);
        UnionChooseFragment fragment = new UnionChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down, so the dialog does not outlive the fragment's
        // window.
        if (mAD != null) {
            mAD.dismiss();
        }
        super.onDestroyView();
    }

    //region 初始化设置
    @Override
    protected int LayoutResId() {
        return R.layout.union_join_child_unioninfo;
    }

    @Override
    protected int FrameLayoutId() {
        return 0;
    }

    @Override
    public UnionChoosePresenter presenterInstance() {
        return new UnionChoosePresenter(new UnionChooseMo());
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }
    //endregion

    //region 标题栏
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
    //endregion

    //region EventBus -> 获取负责工会
    @Subscribe
    public void getUnionEvent(UnionChooseEvent event) {
        // Long.valueOf throws NumberFormatException if the event carries a non-numeric id.
        mUnionObj = event.mUnion;
        mUnion.setText(event.mUnion.name);
        mUnionId = Long.valueOf(event.mUnion.id);
        mUnion.setError(null);
    }

    @Subscribe
    public void getAreaEvent(AreaChooseEvent event) {
        mAreaObj = event.mArea;
        mUnionArea.setText(event.mArea.name);
        mAreaId = Long.valueOf(event.mArea.id);
        mUnionArea.setError(null);
    }
    //endregion

    @Override
    public void ViewDo(View mView) {
        // getArguments() must not be null; both factories supply a Bundle.
        mPhone = getArguments().getString(TAG);
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();
        //清除已填写数据的确认对话框
        mAD = DialogUtil.getAlertDialog(getContext(), "提示", "是否清除已填写数据?", "是", "否", new DialogUtil.DialogCallBack() {
            @Override
            public void onConfirm() {
                // Overwriting the stored draft means the next onResume no longer brings back the
                // old answers.
                mMessPref.edit().putString("IU_RE_STEPONE", "").apply();
                mBinding.setUser(new UserApply());
                mUnionObj = null;
                mAreaObj = null;
                map = null;
            }

            @Override
            public void onCancel() {
                // hide keeps the same dialog instance for the next reset click.
                mAD.hide();
            }
        });

        //初始化Binding
        mBinding = DataBindingUtil.bind(mView);
        // Position 0 is no and 1 is yes, so getEditInfo puts 0 or 1 under "CARD".
        mUnionCard.setAdapter(new ArrayAdapter(App.getInstance(), R.layout.item_spinner_left_page,
                new String[]{"否", "是"}));

        // Each click opens a search screen through StartBrotherEvent; the choice returns through
        // getAreaEvent or getUnionEvent.
        mUnionArea.setOnClickListener(view -> EventBus.getDefault().post(
                new StartBrotherEvent(AreaSearchFragment.newInstance("2"))));
        mUnion.setOnClickListener(view -> EventBus.getDefault().post(
                new StartBrotherEvent(UnionSearchFragment.newInstance())));
        mNext.setOnClickListener(view -> {
            mPresenter.UnionSave();
        });
        mReset.setOnClickListener(view -> {
            mAD.show();
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Attaches the date picker to mJoinTime again each time the fragment becomes visible.
        DateChoose.getInstance().chooseTimePickerDialog(getFragmentManager(), mJoinTime, 100L, 0L);
    }

    //region 接口事件
    @Override
    public void onToast(String toaMsg) {
        ToastUtil.showShort(toaMsg);
    }

    @Override
    public void onLoad(boolean openFlag) {
        if (openFlag) {
            // onLoad(false) expects an earlier onLoad(true); until then mDialogFragment is null.
            mDialogFragment = DialogFragmentHelper.showProgress(getFragmentManager(), "加载中", false);
        } else {
            mDialogFragment.dismiss();
        }
    }

    @Override
    public void onPop() {
        pop();
    }
    //endregion

    //region 是否启动Eventbus
    @Override
    public boolean useBusEvent() {
        return true;
    }
    //endregion

    //region 错误信息
    @Override
    public void onErr(int bId, String errMsg) {
        // bId picks the field that shows the error: 1 union, 2 area, 3 join date, 4 member id. Any
        // other value falls back to a toast.
        switch (bId) {
            case 1:
                mUnion.setError(errMsg);
                break;
            case 2:
                mUnionArea.setError(errMsg);
                break;
            case 3:
                mJoinTime.setError(errMsg);
                break;
            case 4:
                mUserId.setError(errMsg);
                break;
            default:
                onToast(errMsg);
        }
    }
    //endregion

    //region 按钮状态
    @Override
    public void onBtnStatus(int bId, boolean checkFlag) {
        // Only bId 1 is handled: a true checkFlag greys out and disables the next button, and
        // false restores its colour and makes it clickable.
        switch (bId) {
            case 1:
                if (checkFlag) {
                    mNext.setBackgroundResource(R.color.DividLine);
                    mNext.setClickable(false);
                } else {
                    mNext.setBackgroundResource(R.color.color_badgeItem);
                    mNext.setClickable(true);
                }
                break;
        }
    }
    //endregion

    //region 本地数据缓存与DataBinding
    private void doDataBinding() {
        // A missing key yields the text "null", which parses to a null user, so nothing is
        // rebound. A stored draft restores the union and area picks along with the bound fields.
        String json = mMessRx.getString("IU_RE_STEPONE", "null").get();
        UserApply user = JSON.parseObject(json, UserApply.class);
        if (user != null) {
            mUnionObj = user.toOffice;
            mAreaObj = user.area;
            mBinding.setUser(user);
        }
    }
    //endregion

    //region 初始化设置(DATA)
    @Override
    public void onResume() {
        // Runs on every resume, so a stored draft is rebound over the form each time the fragment
        // returns.
        super.onResume();
        doDataBinding();
    }

    @Override
    public Map getEditInfo() {
        // The keys are Union, Area, Join, ID, CARD and Phone; the object picks and mPhone may be
        // null.
        map = new HashMap<>();
        map.put("Union", mUnionObj);
        map.put("Area", mAreaObj);
        map.put("Join", mJoinTime.getText().toString().trim() == null ?
                "" : mJoinTime.getText().toString().trim());
        // TextUtils.isEmpty treats null and empty text alike, and both become an empty string.
        map.put("ID", TextUtils.isEmpty(mUserId.getText()) ?
                "" : mUserId.getText().toString().trim());
        map.put("CARD", mUnionCard.getSelectedItemPosition());
        map.put("Phone", mPhone);
        return map;
    }

    @Override
    public void removeBtnErrStatus() {

    }
    //endregion
}
