/*
 * Loads the approval log list from the "api/v1/difficult/process" POST endpoint and shows it in a
 * non-scrolling XRecyclerView. ViewDo sets up the list and adapter, registers
 * loadApplyProgressInfo as the retry action of the MyMultipleView and makes the first request. The
 * callback switches MyMultipleView between empty, network-error, error and content states. Only a
 * code-200 reply with a non-empty data array reaches the adapter.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.entity.BaseMsg;
import com.zenlenix.internetunion.help_func.adapter.DiffApplyResultAdapter;
import com.zenlenix.internetunion.help_func.entity.WAuitLog;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class DiffApplyProgressFragment extends Base2BackFragment {
    @BindView(R.id.SK_MMV)
    MyMultipleView mMulti;
    @BindView(R.id.DiffApply_XRV)
    XRecyclerView mRV;
    DiffApplyResultAdapter mAdapter;

    public static DiffApplyProgressFragment newInstance() {
        Bundle args = new Bundle();
        DiffApplyProgressFragment fragment = new DiffApplyProgressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.diff_apply_progress_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "审批流程";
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
        MyLayoutManager mManager = new MyLayoutManager(getContext());
        // The list scrolls neither on its own nor as a nested child, and pull-to-refresh is off,
        // so reloading happens only through the retry action.
        mManager.setScrollEnabled(false);
        mRV.setLayoutManager(mManager);
        mRV.setPullRefreshEnabled(false);
        mRV.setNestedScrollingEnabled(false);
        mAdapter = new DiffApplyResultAdapter(getContext());
        mRV.setAdapter(mAdapter);
        // Retry reruns the same request, so a later success hands its list to the adapter through
        // addList again.
        mMulti.setmOnRetryLinstener(view -> loadApplyProgressInfo());
        loadApplyProgressInfo();
    }

    private void loadApplyProgressInfo() {
        // The subscription goes into mDisposableList; the request bypasses the cache and runs
        // asynchronously.
        mDisposableList.add(SkNet.getInstance().doPostReq("api/v1/difficult/process", true)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handling runs first; the error code then chooses the state:
                        // ERR_EMP_DATA shows empty, ERR_NET_ERR shows the network error, and any
                        // other code shows the generic error.
                        super.onError(e);
                        if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                            mMulti.showEmpty();
                        } else if (e.getCode() == ErrInfo.ERR_NET_ERR) {
                            mMulti.showNetError();
                        } else {
                            mMulti.showError();
                        }
                    }

                    @Override
                    public void onSuccess(String logs) {
                        BaseMsg mMsg = JSON.parseObject(logs, BaseMsg.class);
                        List<WAuitLog> mLog = null;
                        // A non-200 code shows the server message as a toast and leaves the
                        // MyMultipleView state unchanged.
                        if (mMsg.code == 200) {
                            if (mMsg.data != null) {
                                // data is turned back into a string and parsed as a WAuitLog
                                // array.
                                mLog = JSON.parseArray(mMsg.data.toString(), WAuitLog.class);
                            }
                            // Null data, a failed parse giving null, or a zero-length array all
                            // show the empty state.
                            if (mMsg.data == null || mLog == null || mLog.size() < 1) {
                                mMulti.showEmpty();
                            } else {
                                mMulti.showContent();
                                addList2View(mLog);
                            }

                        } else {
                            ToastUtil.showLong(mMsg.msg);
                        }
                    }
                }));
    }

    private void addList2View(List<WAuitLog> logList) {
        mAdapter.addList(logList);
    }
}
