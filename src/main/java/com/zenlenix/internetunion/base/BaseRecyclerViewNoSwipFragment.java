/*
 * Abstract base for a paged list screen that extends Base2NoSwipBackFragment and binds its own
 * views in ViewDo. A subclass supplies the layout, adapter, layout manager, endpoint, query map,
 * cache mode and response callback. Setup in initListPage, after the enter animation, connects
 * them to an XRecyclerView and a multi-state view. Refresh, load-more and retry go through the
 * adapter's pagination calls, and page changes build a GET request from the adapter's pageNo and
 * pageSize plus the subclass map. mCall holds the latest request so onDestroy can dispose it.
 */
package com.zenlenix.internetunion.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.entity.BasePage;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.converter.GsonDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.request.GetRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

//** ListView */
public abstract class BaseRecyclerViewNoSwipFragment<B,T extends BasePage<B>> extends Base2NoSwipBackFragment{
    /**
     * Created by the subclass in initListPage; its pageNo, pageSize and isArriverBottom fields
     * decide whether and what each request fetches.
     */
    BaseBindingAdapter                                      mAdapter;
    LinearLayoutManager                                     mManager;
    /**
     * Filled through ButterKnife in ViewDo and set to null in onDestroy, so methods such as
     * doRefresh must not run after destruction.
     */
    @BindView(R.id.Sk_RV)
    XRecyclerView                                           mRV;
    @BindView(R.id.SK_MMV)
    public MyMultipleView                                   mMulView;
    /**
     * Handle of the most recently started request.
     */
    Disposable                                              mCall;

    @Override
    public String TitleName() {
        return getTitleName();
    }

    @Override
    public void LeftClickDo() {pop();}

    /**
     * ButterKnife.bind builds BaseRecyclerViewNoSwipFragment_ViewBinding, which fills mRV and
     * mMulView before initListPage uses them.
     */
    @Override
    public void ViewDo(View mView) {ButterKnife.bind(this,mView);}

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        initListPage();
    }

    /**
     * The layout manager is set and the adapter created before any listener is attached, because
     * each listener reads mAdapter or mRV. doAfterViewInit runs last, on a fully wired list.
     */
    public void initListPage(){
        doBeforeViewInit();
        mManager = getLayoutManger();
        mRV.setLayoutManager(mManager);
        mAdapter = getAdapter(mManager, mRV);
        // First page-change callback, registered before the adapter is attached: a page change
        // asks the adapter for more data.
        mAdapter.setmOnPageChangeCallBack(new BaseBindingAdapter.onPageChangeCallBack() {
            @Override
            public void pageChangeCB() {
                mAdapter.doMoreData();
            }

            @Override
            public void onPageArrBottom() {
                mRV.loadMoreComplete();
            }
        });
        mRV.setAdapter(mAdapter);
        mRV.setRefreshProgressStyle(7);
        mRV.setLoadingMoreProgressStyle(7);
        // Second registration, made after setAdapter: a page change fetches through
        // getNetDataWithPaglication with netParamMap read afresh.
        mAdapter.setmOnPageChangeCallBack(new BaseBindingAdapter.onPageChangeCallBack() {
            @Override
            public void pageChangeCB() {
                getNetDataWithPaglication(netParamMap());
            }

            @Override
            public void onPageArrBottom() {
                mRV.loadMoreComplete();
            }
        });
        //** 请求数据 */
        mMulView.showLoading();
        mAdapter.initPaginationWithoutRequest();
        //** 页面重新加载 */
        mMulView.setmOnRetryLinstener((view -> doRefreshRequestWithInitPagination()));
        //** 点击事件 */
        mAdapter.setmOnItemTouchCallBack(position -> {
            getItemClickDo(mAdapter.getItems(),position);
        });
        //** 刷新事件 */
        mRV.setLimitNumberToCallLoadMore(2);
        mRV.setPullRefreshEnabled(true);
        mRV.setLoadingMoreEnabled(true);
        // Pull-to-refresh restarts pagination, asks for data and ends the refresh indicator
        // immediately, without waiting for the reply. Load-more only asks the adapter for the next
        // data.
        mRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mAdapter.doPaginationRefresh();
                mAdapter.doMoreData();
                if (mRV != null){mRV.refreshComplete();}
            }

            @Override
            public void onLoadMore() {
                mAdapter.doMoreData();
            }
        });
        doAfterViewInit();
    }

    //** 对RecyclerView刷新 */
    public void doRefresh(){mRV.refresh();}
    //** 对RecyclerView的第一次加载 */
    public void doRequest(){getMAdapter().doMoreData();}


    //** 自定义设置RecyclerView滑动功能 */
    public void setRecyclerViewCanScroll(boolean isFlag){mRV.setNestedScrollingEnabled(isFlag);}
    //** 获取Adapter */
    public BaseBindingAdapter getMAdapter(){return mAdapter;}

    //** 请求数据 */
    public void doRefreashRequest() {
        // Requests the current adapter page again without resetting pagination.
        mMulView.showLoading();
        getNetDataWithPaglication(netParamMap());
    }

    /**
     * Retry path: restarts pagination through the adapter before asking for data.
     */
    public void doRefreshRequestWithInitPagination(){
        mMulView.showLoading();
        mAdapter.doPaginationRefresh();
        mAdapter.doMoreData();
    }

    //** 获取数据 */
    private void getNetDataWithPaglication(Map<String,String> map){
        // Nothing is sent unless isArriverBottom is true. Example: pageNo 2 with the map {id=5,
        // cacheKey=c} sends pageNo=2, pageSize, id=5 and cacheKey=c, and under a caching mode uses
        // the key "c&page=2". A null map gives "null&page=2".
        if (mAdapter.isArriverBottom){
            GetRequest mReq = SkNet.getInstance().doGetReq(getNetInterface(),isSign());
            mReq.params("pageNo",mAdapter.pageNo + "")
                    .params("pageSize",mAdapter.pageSize );
            if (map != null){for (String key:map.keySet()) {mReq.params(key,map.get(key));}}
            // 设置缓存 ，SDcard
            if (getCacheMode() != null){
                // NO_CACHE sets only the mode. Any other non-null mode also sets a page-specific
                // key and a Gson disk converter.
                switch (getCacheMode()){
                    case NO_CACHE:
                        mReq.cacheMode(getCacheMode());
                        break;
                    default:
                        mReq.cacheMode(getCacheMode());
                        mReq.cacheKey((map != null ? map.get("cacheKey") : null) + "&page=" + mAdapter.pageNo);
                        mReq.cacheDiskConverter(new GsonDiskConverter());
                        break;
                }
            }
            // Each new request overwrites mCall, so onDestroy disposes only the latest one.
            mCall = mReq.syncRequest(false).execute(getDataType(mMulView));
        }
    }

    //** 返回适配器 */
    public BaseBindingAdapter getAdapter(){return mAdapter;}

    @Override
    protected int LayoutResId() {
        return ListLayoutResId();
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public void onDestroy() {
        // The pending request is disposed, then the refresh indicator is stopped and the
        // XRecyclerView released before the reference is cleared.
        super.onDestroy();
        if (mCall != null) mCall.dispose();
        if (mRV != null){
            mRV.refreshComplete();
            mRV.destroy();
            mRV = null;
        }
    }

    //** 获取数据的Token */
    public abstract boolean isSign();
    //** 列表页面布局 */
    public abstract int ListLayoutResId();
    //** RecyclerView 适配器的获取 */
    public abstract BaseBindingAdapter getAdapter(LinearLayoutManager mManager, RecyclerView mRV);
    //** 从网络获取请求接口参数 */
    public abstract Map<String,String> netParamMap();
    //** 从网络获取数据 */
    public abstract String getNetInterface();
    //** 获取RecyclerView的 LayoutManger 如:new LinearLayoutManager(getContext()) */
    public abstract LinearLayoutManager getLayoutManger();
    //** 获取点击事件返回的数据 */
    public abstract void getItemClickDo(List<B> mList,int position);
    //** 获取网络回调方法 */
    public abstract CallBack getDataType(MyMultipleView mulView);
    //** Title 的名称 */
    public abstract String getTitleName();
    //** 在Fragment初始化执行方法之前的方法 */
    public abstract void doBeforeViewInit();
    //** 在Fragment初始化执行方法之之后的方法 */
    public abstract void doAfterViewInit();
    //** 获取缓存 */
    public abstract CacheMode getCacheMode();
}
