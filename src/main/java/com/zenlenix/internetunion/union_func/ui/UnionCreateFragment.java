/*
 * A form for applying to create a union, driven by UnionCreatePr under the ISaveValueVi interface.
 * ViewDo wires the screen. Two pickers open search fragments through startForResult, and
 * onFragmentResult parses the returned JSON into Office and Area objects. Four spinners are filled
 * from named dictionaries. Apply hands control to the presenter's InfoSave. getEditInfo, onErr,
 * onLoad, onToast, onPop and onBtnStatus are the view-side callbacks available to that presenter:
 * they gather the form into a map, mark the failing field, show or hide a progress dialog, and
 * close the screen.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base3BackFragment;
import com.zenlenix.internetunion.custom.MaxLengthWatcher;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.ui.UnionSearchFragment;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.union_func.mvp.mo.UnionCreateMo;
import com.zenlenix.internetunion.union_func.mvp.pr.UnionCreatePr;
import com.zenlenix.internetunion.union_func.mvp.vi.ISaveValueVi;

import java.util.HashMap;
import java.util.Map;

/**
 * 工会建会
 */
public class UnionCreateFragment extends Base3BackFragment<UnionCreatePr, ISaveValueVi> implements ISaveValueVi {

    @BindView(R.id.Union_Create_BelowUnion)
    TextView mBelowUnion;
    @BindView(R.id.Union_Create_BelowArea)
    TextView mBelowArea;
    @BindView(R.id.Union_Create_UnionName)
    EditText mUnionName;
    @BindView(R.id.Union_Create_CompanyName)
    EditText mCompanyName;
    @BindView(R.id.Union_Create_SocialCredit)
    EditText mSocialCredit;
    @BindView(R.id.Union_Create_CompanyType)
    Spinner mCompanyType;
    @BindView(R.id.Union_Create_CompanyTrade)
    Spinner mCompanyTrade;
    @BindView(R.id.Union_Create_EconomicType)
    Spinner mEconomicType;
    @BindView(R.id.Union_Create_UnionType)
    Spinner mUnionType;
    @BindView(R.id.Union_Create_CompanyAddr)
    EditText mCompanyAddr;
    @BindView(R.id.Union_Create_CompanyStaffNum)
    EditText mCompanyStaffNum;
    @BindView(R.id.Union_Create_PrimaryUser)
    EditText mPrimaryUser;
    @BindView(R.id.Union_Create_LegalUser)
    EditText mLegalUser;
    @BindView(R.id.Union_Create_ApplyUserNum)
    EditText mApplyUserNum;
    @BindView(R.id.Union_Create_CallNum)
    EditText mCallNum;
    @BindView(R.id.Union_Create_CancelBtn)
    Button mCancel;
    @BindView(R.id.Union_Create_ApplyBtn)
    Button mApply;
    @BindView(R.id.Union_Create_UnionPic)
    ImageView mUnionPic;
    @BindView(R.id.Union_Create_AddPic)
    ImageView mAddPic;

    /**
     * Both objects stay null until a picker returns RESULT_OK; getEditInfo puts whatever they hold
     * into the map, null included.
     */
    Office mUnionObj;
    Area mAreaObj;

    /**
     * The two request codes let onFragmentResult tell the union picker's result (250) from the
     * area picker's (251).
     */
    public static final int UC_REQ_CODE = 250; //选择工会
    public static final int UC_REQ_CODE2 = 251; //选择辖区

    /**
     * Holds the most recent progress dialog so that onLoad(false) can dismiss it; a second
     * onLoad(true) replaces the reference.
     */
    CommonDialogFragment mDialogFragment;

    public static UnionCreateFragment newInstance() {
        Bundle args = new Bundle();
        UnionCreateFragment fragment = new UnionCreateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.union_create_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public UnionCreatePr presenterInstance() {
        return new UnionCreatePr(new UnionCreateMo());
    }

    @Override
    public String TitleName() {
        return "单位建会";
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
        mBelowUnion.setOnClickListener(view -> startForResult(UnionSearchFragment.newInstance(), UC_REQ_CODE));
        // The literal "2" is passed unchanged to AreaSearchFragment.
        mBelowArea.setOnClickListener(view -> startForResult(AreaSearchFragment.newInstance("2"), UC_REQ_CODE2));
        // Each spinner is filled asynchronously from its dictionary key; getEditInfo depends on
        // these items being ValueEnt.
        SpinnerNetData.getSpinnerDBDataShowLeft("sys_economic_type", mEconomicType);
        SpinnerNetData.getSpinnerDBDataShowLeft("unit_property_category", mCompanyType);
        SpinnerNetData.getSpinnerDBDataShowLeft("sys_office_type", mUnionType);
        SpinnerNetData.getSpinnerDBDataShowLeft("unit_industry", mCompanyTrade);
        // Validation and saving happen in the presenter; this fragment only reports results
        // through the callbacks below.
        mApply.setOnClickListener(view -> mPresenter.InfoSave());
        mCancel.setOnClickListener(view -> onPop());
        // Watches the staff-number field with a MaxLengthWatcher built with 8.
        mCompanyStaffNum.addTextChangedListener(new MaxLengthWatcher(8,mCompanyStaffNum));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //(处理接收数据)
        if (requestCode == UC_REQ_CODE && resultCode == RESULT_OK) {
            // The key "Union" must match the one the search fragment puts into its result bundle.
            // setError(null) clears any error that onErr case 1 left on the picker.
            String json = data.getString("Union");
            mUnionObj = JSON.parseObject(json, Office.class);
            mBelowUnion.setText(mUnionObj.name);
            mBelowUnion.setError(null);
        } else if (requestCode == UC_REQ_CODE2 && resultCode == RESULT_OK) {
            String json = data.getString("Area");
            mAreaObj = JSON.parseObject(json, Area.class);
            mBelowArea.setText(mAreaObj.name);
            mBelowArea.setError(null);
        }
    }

    @Override
    public void onToast(String toaMsg) {
        ToastUtil.showShort(toaMsg);
    }

    @Override
    public void onLoad(boolean openFlag) {
        if (openFlag) {
            mDialogFragment = DialogFragmentHelper.showProgress(getFragmentManager(), "保存中", false);
        } else {
            // Guards against onLoad(false) arriving before any dialog was shown.
            if (mDialogFragment != null)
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
        // bId selects the field that shows the message. For example, onErr(7, msg) marks the
        // staff-number field. Ids 1 to 9 map to fields, and any other id, including errors for the
        // primary user and legal user fields, falls back to a toast.
        switch (bId) {
            case 1:
                mBelowUnion.setError(errMsg);
                break;
            case 2:
                mBelowArea.setError(errMsg);
                break;
            case 3:
                mUnionName.setError(errMsg);
                break;
            case 4:
                mCompanyName.setError(errMsg);
                break;
            case 5:
                mSocialCredit.setError(errMsg);
                break;
            case 6:
                mCompanyAddr.setError(errMsg);
                break;
            case 7:
                mCompanyStaffNum.setError(errMsg);
                break;
            case 8:
                mCallNum.setError(errMsg);
                break;
            case 9:
                mApplyUserNum.setError(errMsg);
                break;
            default:
                onToast(errMsg);
                break;
        }
    }

    @Override
    public void onBtnStatus(int bId, boolean checkFlag) {
        // The same "fields still missing" toast is shown whatever bId and checkFlag are.
        onToast("还有未填写内容");
    }

    @Override
    public Map getEditInfo() {
        // Text fields are trimmed. Each spinner must hold a selected ValueEnt, because
        // getSelectedItem gives null when nothing is selected and the cast followed by getValue
        // would then throw.
        Map<String, Object> map = new HashMap<>();
        map.put("ParentUnion", mUnionObj);
        map.put("BelowArea", mAreaObj);
        map.put("UnionName", mUnionName.getText().toString().trim());
        map.put("CompanyName", mCompanyName.getText().toString().trim());
        map.put("SocialCredit", mSocialCredit.getText().toString().trim());
        map.put("CompanyType", ((ValueEnt) mCompanyType.getSelectedItem()).getValue());
        map.put("CompanyTrade", ((ValueEnt) mCompanyTrade.getSelectedItem()).getValue());
        map.put("EconomicType", ((ValueEnt) mEconomicType.getSelectedItem()).getValue());
        map.put("UnionType", ((ValueEnt) mUnionType.getSelectedItem()).getValue());
        // The union type is also sent as its position; getSelectedItemPosition returns -1 when
        // nothing is selected.
        map.put("UnionTypePos",String.valueOf(mUnionType.getSelectedItemPosition()));
        map.put("CompanyAddr", mCompanyAddr.getText().toString().trim());
        map.put("CompanyStaffNum", mCompanyStaffNum.getText().toString().trim());
        map.put("PrimaryUser", mPrimaryUser.getText().toString().trim());
        // The legal-user field is stored under the key "Master".
        map.put("Master", mLegalUser.getText().toString().trim());
        map.put("CallNum", mCallNum.getText().toString().trim());
        map.put("ApplyUserNum", mApplyUserNum.getText().toString().trim());
        return map;
    }

}
