/*
 * Fetches one family member by id from the server and shows it through data binding, revealing
 * form sections by the member's identity code. newInstance stores a diff id and a member id;
 * memberId is copied out of the arguments only in TitleName, so ViewDo requests data only if the
 * base class has called TitleName first. ViewDo binds the ButterKnife views and the data-binding
 * object on the same root, the asynchronous callback parses the reply into mMember, and doVal then
 * sets which section layouts are visible. onDestroyView releases the ButterKnife bindings, and the
 * callback checks for that before touching views.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.databinding.FraShowFamilyMemberPageBinding;
import com.zenlenix.internetunion.entity.BaseMsg;
import com.zenlenix.internetunion.help_func.entity.WFamilyMembers;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 查看家庭成员
 */
public class DiffFamilyMemberShowFragment extends Base2BackFragment {
    /**
     * TAG keys the diff id and TAG2 the member id that selects the record to request.
     */
    private static final String TAG = DiffFamilyMemberShowFragment.class.getSimpleName() + "param1";
    private static final String TAG2 = DiffFamilyMemberShowFragment.class.getSimpleName() + "param2";
    CommonDialogFragment mDialogFragment;
    @BindView(R.id.Diff_Up)
    Button mBack;
    @BindView(R.id.Member_LLT_Farmar)
    AutoLinearLayout mFarmarView;
    @BindView(R.id.Member_LLT_Student)
    AutoLinearLayout mStudent;
    @BindView(R.id.Member_LLT_Conscripted)
    AutoLinearLayout mConscriptedView;
    @BindView(R.id.Member_LLT_ContractSign)
    AutoLinearLayout mContractSignView;
    /**
     * Set only when a reply carries data, so a reply without data leaves the previous value in
     * place.
     */
    WFamilyMembers mMember;
    FraShowFamilyMemberPageBinding mBinding;
    private String memberId;
    /**
     * Kept so onDestroyView can release the views bound in ViewDo.
     */
    private Unbinder mUnbinder;

    public static DiffFamilyMemberShowFragment newInstance(String diffId, String memberId) {
        Bundle mBundle = new Bundle();
        mBundle.putString(TAG, diffId);
        mBundle.putString(TAG2, memberId);
        DiffFamilyMemberShowFragment mFrg = new DiffFamilyMemberShowFragment();
        mFrg.setArguments(mBundle);
        return mFrg;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind guards against a second call, since an Unbinder throws when cleared
        // twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_show_family_member_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        // The only place memberId is assigned.
        memberId = getArguments().getString(TAG2);
        return "查看家庭成员";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }


    // 加载网络数据
    private void loadNetData(String memberId) {
        // Posts the id as a form parameter, skipping the cache so each view load asks the server,
        // and runs asynchronously with the reply delivered to the callback.
        SkNet.getInstance().
                doPostReq("api/v1/wFamilyMembersController/getwFamilyMembersById", true)
                .params("id", memberId)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkCallBack<String>() {
                    BaseMsg mMsg;

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The data field is turned back into JSON text with toString and parsed
                        // again as WFamilyMembers.
                        mMsg = JSON.parseObject(s, BaseMsg.class);
                        if (mMsg.data != null)
                            mMember = JSON.parseObject(mMsg.data.toString(), WFamilyMembers.class);
                        // Codes 400 and -1 count as errors and only show the server message. Every
                        // other code binds the member when one is present and the views are bound.
                        if (mMsg.code == 400 || mMsg.code == -1) {
                            ToastUtil.showLong(mMsg.msg);
                        } else if (mMember != null && mFarmarView != null) {
                            mBinding.setMember(mMember);
                            doVal(Integer.valueOf(mMember.personIdentity));
                        }
                    }
                });
    }

    @Override
    public void ViewDo(View mView) {
        mUnbinder = ButterKnife.bind(this, mView);
        // ButterKnife binds first; DataBindingUtil.bind on the same root yields the binding that
        // onSuccess fills through setMember.
        mBinding = DataBindingUtil.bind(mView);
        if (memberId != null) {
            loadNetData(memberId);
        }
        mBack.setOnClickListener(view -> pop());
    }

    // 选择控件
    private void doVal(int idea) {
        // Identity 4, for example, shows the farmer and conscripted sections and hides student and
        // contract-sign; 1 and 3 behave alike, 7 shows student and hides farmer, and 2, 5, 6, 8, 9
        // and unknown codes hide farmer and student while leaving contract-sign and conscripted as
        // they were.
        switch (idea) {
            case 1:
                mFarmarView.setVisibility(View.VISIBLE);
                mStudent.setVisibility(View.GONE);
                mContractSignView.setVisibility(View.VISIBLE);
                mConscriptedView.setVisibility(View.GONE);
                break;
            case 2:
                mFarmarView.setVisibility(View.GONE);
                mStudent.setVisibility(View.GONE);
                break;
            case 3:
                mFarmarView.setVisibility(View.VISIBLE);
                mStudent.setVisibility(View.GONE);
                mContractSignView.setVisibility(View.VISIBLE);
                mConscriptedView.setVisibility(View.GONE);
                break;
            case 4:
                mFarmarView.setVisibility(View.VISIBLE);
                mStudent.setVisibility(View.GONE);
                mContractSignView.setVisibility(View.GONE);
                mConscriptedView.setVisibility(View.VISIBLE);
                break;
            case 5:
                mFarmarView.setVisibility(View.GONE);
                mStudent.setVisibility(View.GONE);
                break;
            case 6:
                mFarmarView.setVisibility(View.GONE);
                mStudent.setVisibility(View.GONE);
                break;
            case 7:
                mFarmarView.setVisibility(View.GONE);
                mStudent.setVisibility(View.VISIBLE);
                break;
            case 8:
                mFarmarView.setVisibility(View.GONE);
                mStudent.setVisibility(View.GONE);
                break;
            case 9:
            default:
                mFarmarView.setVisibility(View.GONE);
                mStudent.setVisibility(View.GONE);
                break;
        }
    }

}
