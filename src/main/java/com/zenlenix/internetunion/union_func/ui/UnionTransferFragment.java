/*
 * Lets the signed-in user ask to move to another union through an MVP setup: the fragment is the
 * ISaveValueVi view and UnionTransferPr, built with a UnionTransferMo, is the presenter. ViewDo
 * fills the data-bound header from the user JSON stored in preferences and wires three clicks:
 * apply asks the presenter to save, cancel pops, and the target-union field opens
 * UnionSearchFragment for a result. The chosen Office comes back through onFragmentResult, is kept
 * in mUnionObj and is offered through getEditInfo; the presenter reports back through onLoad,
 * onToast, onErr and onPop.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base3BackFragment;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.databinding.FraUnionTransferBinding;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.ui.UnionSearchFragment;
import com.zenlenix.internetunion.union_func.mvp.mo.UnionTransferMo;
import com.zenlenix.internetunion.union_func.mvp.pr.UnionTransferPr;
import com.zenlenix.internetunion.union_func.mvp.vi.ISaveValueVi;

import java.util.HashMap;
import java.util.Map;

public class UnionTransferFragment extends Base3BackFragment<UnionTransferPr, ISaveValueVi> implements ISaveValueVi {

    @BindView(R.id.Union_Create_BelowUnion)
    TextView mBelowUnion;

    @BindView(R.id.Union_Transfer_CancelBtn)
    Button mCancel;

    @BindView(R.id.Union_Transfer_ApplyBtn)
    Button mApply;

    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;
    CommonDialogFragment mDialogFragment;

    public static UnionTransferFragment newInstance() {
        Bundle args = new Bundle();
        UnionTransferFragment fragment = new UnionTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until a union is picked in UnionSearchFragment; getEditInfo passes it as is, so a save
     * before picking puts a null value in the map.
     */
    Office mUnionObj;

    @Override
    public void ViewDo(View mView) {
        // The data binding is attached to the inflated view here, before setUser is called on it.
        mBinding = DataBindingUtil.bind(mView);
        mMessPref = SPCenter.getInstance().getDefaultSP();
        mMessRx = SPCenter.getInstance().createSP();

        // The stored user is JSON under the key IU_USER_INFO; when parsing yields null the header
        // is left without user data.
        User user = JSON.parseObject(mMessRx.getString("IU_USER_INFO").get(), User.class);
        if (user != null) {
            mBinding.setUser(user);
        }
        mApply.setOnClickListener(view -> mPresenter.InfoSave());

        mCancel.setOnClickListener(view -> onPop());

        // REQ_CODE lets onFragmentResult tell this search's result apart from any other.
        mBelowUnion.setOnClickListener(view ->
                startForResult(UnionSearchFragment.newInstance(), UnionTransferFragment.REQ_CODE)
        );
    }

    @Override
    public void onToast(String toaMsg) {
        ToastUtil.showShort(toaMsg);
    }

    @Override
    public void onLoad(boolean openFlag) {
        if (openFlag) {
            // The dialog reference is overwritten on each open, so only the latest dialog is
            // dismissed on close; the null check covers a close signal that comes before any open.
            mDialogFragment = DialogFragmentHelper.showProgress(getFragmentManager(), "申请中", false);
        } else {
            if (mDialogFragment != null) {
                mDialogFragment.dismiss();
            }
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
    protected int LayoutResId() {
        return R.layout.fra_union_transfer;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public UnionTransferPr presenterInstance() {
        return new UnionTransferPr(new UnionTransferMo());
    }

    @Override
    public String TitleName() {
        return "个人转会";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    /**
     * Request code for the union search; onFragmentResult compares against it.
     */
    public static final int REQ_CODE = 255;

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only an OK result of this request is read; the Bundle must carry the chosen Office as
        // JSON under "Union", and its name is shown in the target-union field.
        if (requestCode == REQ_CODE && resultCode == RESULT_OK) {
            String json = data.getString("Union");
            mUnionObj = JSON.parseObject(json, Office.class);
            mBelowUnion.setText(mUnionObj.name);
        }
    }

    FraUnionTransferBinding mBinding;

    @Override
    public void onErr(int bId, String errMsg) {
        // Only id 1, the target-union field, is mapped to a view error; other ids are ignored.
        switch (bId) {
            case 1:
                mBelowUnion.setError(errMsg);
                break;
        }

    }

    @Override
    public void onBtnStatus(int bId, boolean checkFlag) {

    }

    @Override
    public Map getEditInfo() {
        // A fresh map is built on each call, holding the selected union under the key
        // "TransferUnion".
        Map<String, Object> map = new HashMap<>();
        map.put("TransferUnion", mUnionObj);

        return map;
    }
}
