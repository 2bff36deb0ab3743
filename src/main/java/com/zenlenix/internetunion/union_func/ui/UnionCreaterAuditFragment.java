/*
 * Searches for union-founding records by the applicant's phone number and shows the results in a
 * list. ViewDo sets up the RecyclerView and adapter and wires the search button, which trims the
 * input, rejects blank text with a toast, and otherwise calls initNetData. That method sends an
 * uncached GET whose path ends in the phone number. The callback shows a progress dialog on start;
 * on either outcome it clears the adapter, refills or empties it, and dismisses the dialog.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.union_func.adapter.UnionCreaterAuditListAdapter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class UnionCreaterAuditFragment extends Base2BackFragment {

    @BindView(R.id.Union_Join_RV)
    RecyclerView mRV;

    @BindView(R.id.Union_Join_ET)
    EditText mET;

    @BindView(R.id.Union_Join_SearchBtn)
    Button mBtn;

    /**
     * Set in onStart of each request and dismissed in onError or onSuccess, so those two handlers
     * depend on onStart having run first.
     */
    CommonDialogFragment mDialogFragment;

    public static UnionCreaterAuditFragment newInstance() {
        Bundle args = new Bundle();
        UnionCreaterAuditFragment fragment = new UnionCreaterAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_union_creater_audit_search;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "建会查询";
    }

    @Override
    public void LeftClickDo() {
        // The back arrow just pops this fragment; the right title button has no action.
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        mRV.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter must exist before any search, because both request callbacks use mAdapter;
        // it is created here each time the view is set up.
        mAdapter = new UnionCreaterAuditListAdapter(getContext());
        mRV.setAdapter(mAdapter);

        mBtn.setOnClickListener(view -> {
            // Example: input "  138 " is trimmed to "138" and searched; input of only spaces trims
            // to empty and only the toast appears.
            if (!TextUtils.isEmpty(mET.getText().toString().trim())) {
                initNetData(mET.getText().toString().trim());
            } else {
                ToastUtil.showShort("请输入工会申请者手机号");
            }
        });
    }

    /**
     * Assigned in ViewDo and read by the request callbacks in initNetData.
     */
    UnionCreaterAuditListAdapter mAdapter;

    private void initNetData(String phone) {
        // The phone is appended as the last path segment, e.g.
        // "api/v1/sys/office/findListByPhone/138"; caching is turned off so each search reflects
        // the server's current data.
        SkNet.getInstance().doGetReq("api/v1/sys/office/findListByPhone/" + phone, true)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkCallBack<List<Office>>() {

                    @Override
                    public void onStart() {
                        mDialogFragment = DialogFragmentHelper.showProgress(getFragmentManager(), "查询中", false);
                        // Hiding the keyboard here uncovers the list area before results arrive.
                        hideSoftInput();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        mDialogFragment.dismiss();
                        // Clearing and notifying on failure keeps results from a previous search
                        // off the screen.
                        mAdapter.clearList();
                        mAdapter.notifyDataSetChanged();

                        // 1010 means the query found no records
                        if (e.getCode() == 1010) {
                            ToastUtil.showShort("查询不到数据");
                        } else {
                            // Any other error code falls back to the default handling in
                            // SkCallBack.
                            super.onError(e);
                        }

                    }

                    @Override
                    public void onSuccess(List<Office> list) {
                        mAdapter.clearList();
                        // An empty list needs the explicit notify because addList is not called on
                        // that path; a non-empty list goes through addList.
                        if (list.size() != 0) {
                            mAdapter.addList(list);
                        } else {
                            mAdapter.notifyDataSetChanged();
                            ToastUtil.showShort("未查询到工会信息");
                        }
                        // Dismissed after the list is updated, on both the empty and the non-empty
                        // path.
                        mDialogFragment.dismiss();
                    }
                });
    }
}
