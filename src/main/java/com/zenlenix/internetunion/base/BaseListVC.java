/*
 * Builds a paged, pull-to-refresh list inside a view controller, and leaves the endpoint, adapter,
 * parameters, cache mode and response callback to subclasses. Refresh and load-more gestures on
 * the XRecyclerView are passed to the adapter's pagination methods. The adapter reports a page
 * change back through pageChangeCB, which calls doLoadNetData. That method builds a GET request
 * from the adapter's pageNo and pageSize and hands the result to the subclass callback together
 * with the multi-state view. Subclass hooks run in order: doBeforeViewInit before any wiring, then
 * doAfterViewInit once the loading listener is set.
 */
package com.zenlenix.internetunion.base;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.entity.BasePage;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.module.ViewController;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.converter.GsonDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.request.GetRequest;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

/**
 * @desc 基类列表控制器,支持下拉刷新与分页加载
 */

public abstract class BaseListVC<T extends BasePage<M>, M> extends ViewController<M> {

    @BindView(R.id.Index_News_RV)
    XRecyclerView mRV;
    @BindView(R.id.ListWindow_More)
    AutoLinearLayout mMore;
    @BindView(R.id.SK_MMV)
    MyMultipleView mMulView;

    public BaseListVC(Context mContext) {
        super(mContext);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_base_list_page;
    }

    BaseBindingAdapter<M, ?> mAdapter;


    public abstract void onMoreDo();

    public abstract boolean setScrollEnabled();

    public abstract String setTitle();

    public abstract String doReqIntface();

    public abstract boolean doSign();

    public abstract int pageSize();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract void onItemDo(int position, M item);

    public abstract BaseBindingAdapter getAdapter();

    public abstract Map<String, String> getParams();

    public abstract CacheMode getCacheMode();

    public abstract CallBack getCallBack(MyMultipleView mMulView);

    public abstract void doBeforeViewInit();

    public abstract void doAfterViewInit();

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this, view);
        // Runs right after binding, so the views are usable here but mAdapter is still unset.
        doBeforeViewInit();

        mMore.setOnClickListener((v -> {
            onMoreDo();
        }));


        /**
         * 禁止跟随滚动，抢占recyclerview1事件
         */
        mRV.setNestedScrollingEnabled(false);

        mRV.setLayoutManager(getLayoutManager());

        // getAdapter must return a non-null adapter, because the pagination, click and loading
        // wiring below calls methods on it.
        mAdapter = getAdapter();

        mRV.setAdapter(mAdapter);

        mRV.setRefreshProgressStyle(7);
        mRV.setLoadingMoreProgressStyle(7);

        /*
         * 关联分页回调
         */
        mAdapter.setmOnPageChangeCallBack(new BaseBindingAdapter.onPageChangeCallBack() {
            @Override
            public void pageChangeCB() {
                // Each page change the adapter reports turns into a network fetch of the adapter's
                // current pageNo.
                doLoadNetData();
            }

            @Override
            public void onPageArrBottom() {
                mRV.loadMoreComplete();
            }
        });

        // The loading state stays visible until the callback from getCallBack changes mMulView.
        mMulView.showLoading();
        mAdapter.initPaginationWithoutRequest();

        mAdapter.setmOnItemTouchCallBack(position -> {
            // The item is read from the adapter only when the delay ends, so it reflects the list
            // as it is at that moment.
            new Handler().postDelayed(() -> onItemDo(position, mAdapter.getItems().get(position)), ComReqContact.Common.BASE_ROUTER_DELAY_TIME);
        });

        // Load-more fires once scrolling comes within two items of the end.
        mRV.setLimitNumberToCallLoadMore(2);
        mRV.setPullRefreshEnabled(true);
        mRV.setLoadingMoreEnabled(true);
        mRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The pagination is reset before more data is asked for. refreshComplete runs
                // straight after, not when the response arrives. The null check covers a view that
                // has already been destroyed.
                mAdapter.doPaginationRefresh();
                mAdapter.doMoreData();
                if (mRV != null) {
                    mRV.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {
                mAdapter.doMoreData();
            }
        });

        doAfterViewInit();

        mMulView.setmOnRetryLinstener((v -> {
            // Retry goes through the same isArriverBottom gate as paging.
            doLoadNetData();
        }));
    }

    @Override
    protected void onBindView(M data) {
    }

    /****************** 公共接口 *******************/
    public BaseBindingAdapter getMAdapter() {
        return mAdapter;
    }

    /** 请求当前页数据 **/
    private void doLoadNetData() {
        // If the adapter flag is false, no request is sent.
        if (mAdapter.isArriverBottom) {
            GetRequest mReq = SkNet.getInstance().doGetReq(doReqIntface(), doSign())
                    .cacheMode(getCacheMode())
                    .params("pageNo", mAdapter.pageNo + "")
                    .params("pageSize", mAdapter.pageSize);

            // Extra parameters are added after pageNo and pageSize, one query parameter per map
            // entry.
            if (getParams() != null) {
                for (String key : getParams().keySet()) {
                    mReq.params(key, getParams().get(key));
                }
            }

            if (getCacheMode() != null) {
                // The first CacheMode constant only sets the mode. Every other mode also reads
                // "cacheKey" from getParams, so getParams must be non-null then.
                switch (getCacheMode().ordinal()) {
                    case 0:
                        mReq.cacheMode(getCacheMode());
                        break;
                    default:
                        mReq.cacheMode(getCacheMode()).cacheKey(getParams().get("cacheKey"))
                                .cacheDiskConverter(new GsonDiskConverter());
                }
            }

            // syncRequest(false) makes the call asynchronous, and the callback gets mMulView so it
            // can switch the display state.
            mReq.syncRequest(false).execute(getCallBack(mMulView));
        }
    }


    /**
     * Public entry for starting a load from outside, by asking the adapter for more data.
     */
    public void doRequest() {
        getMAdapter().doMoreData();
    }

    /**
     * Lets callers turn back on the nested scrolling that onCreatedView disables.
     */
    public void setRecyclerViewCanScroll(boolean isFlag) {
        mRV.setNestedScrollingEnabled(isFlag);
    }

    @Override
    protected void onDestoryView(View view) {
        super.onDestoryView(view);
        // mRV is set to null after destroy, so a repeated call skips this block.
        if (mRV!=null) {
            mRV.refreshComplete();
            mRV.destroy();
            mRV = null;
        }
    }

}
