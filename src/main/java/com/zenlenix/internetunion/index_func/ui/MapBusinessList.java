/*
 * Shows, in map mode, the goods found for one business title as a paged list driven by the base
 * list fragment through the hooks below. The title starts from the arguments and is later replaced
 * by each KeywordEvent, which clears the list and restarts paging with the new title. Every
 * successful page reports its count and title as a MapKeywordEvent and passes its items on as a
 * MapItemTouchEvent, so other map components follow the list.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.index_func.event.KeywordEvent;
import com.zenlenix.internetunion.index_func.event.MapItemTouchEvent;
import com.zenlenix.internetunion.index_func.event.MapKeywordEvent;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.adapter.TourListAdapter;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.internetunion.public_func.entity.Pagination;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *    desc   : 地图模式下的商家列表
 */
public class MapBusinessList extends BaseRecyclerViewFragment<Business, Pagination> {
    private static final String TAG = MapBusinessList.class.getSimpleName();

    private String busTitle;

    /**
     * The title is stored under the class's simple name, the same key doBeforeViewInit reads back
     * into busTitle.
     */
    public static MapBusinessList newInstance(String busId) {
        Bundle args = new Bundle();
        args.putString(TAG, busId);
        MapBusinessList mFragment = new MapBusinessList();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Subscribe
    public void mapKeyword(KeywordEvent event){
        // busTitle must change before the refresh, because the refreshed request is built from
        // netParamMap, which reads it.
        busTitle = event.keyword;
        getMAdapter().clearList();
        doRefreshRequestWithInitPagination();
    }

    @Override
    public void ViewDo(View mView) {
        // The subscription made here stays active until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        super.ViewDo(mView);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.public_map_bus_list;
    }

    @Override
    public CacheMode getCacheMode() {
        // No cache is used, so each new title and each page goes to the network.
        return CacheMode.NO_CACHE;
    }

    @Override
    public CallBack getDataType(MyMultipleView mMulView) {
        return new SkCallBack<Pagination>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The error code picks the state shown: no data gives the empty view, a network
                // failure the network-error view, and anything else the generic error view.
                if (e.getCode() == ErrInfo.ERR_EMP_DATA)
                    MapBusinessList.this.mMulView.showEmpty();
                else if (e.getCode() == ErrInfo.ERR_NET_ERR)
                    MapBusinessList.this.mMulView.showNetError();
                else
                    MapBusinessList.this.mMulView.showError();
            }

            @Override
            public void onSuccess(Pagination dataBean) {

                // The total count reaches the adapter's pagination before any items are added.
                MapBusinessList.this.getMAdapter().doPaginationProcess(dataBean.count);

                // Listeners get the count along with the title it belongs to, even when the count
                // is "0".
                EventBus.getDefault().post(new MapKeywordEvent(dataBean.count,busTitle));

                // A zero count keeps the empty state; otherwise a non-null list is added and
                // shown as content.
                if (dataBean.count.equals("0"))
                    MapBusinessList.this.mMulView.showEmpty();

                else if (dataBean.list != null) {
                    MapBusinessList.this.getMAdapter().addList(dataBean.list);
                    MapBusinessList.this.mMulView.showContent();
                }
                // This post happens on every success, with -1 as the second value, including a
                // zero-count page whose list may be null.
                EventBus.getDefault().post(new MapItemTouchEvent(dataBean.list, -1));

            }
        };
    }

    @Override
    public void getItemClickDo(List<Business> data, int pos) {
    }

    @Override
    public String getNetInterface() {
        return "api/v1/puhui/findGoodsListByBusinessTitle";
    }

    @Override
    public boolean isSign() {
        return false;
    }

    @Override
    public void doBeforeViewInit() {
            // The base top bar is hidden in this mode.
            busTitle = getArguments().getString(TAG);
            mTopBar.setVisibility(View.GONE);
    }

    @Override
    public void doAfterViewInit() {
            // This hook shows the empty state and issues no request itself; loading comes from
            // mapKeyword's refresh.
            mMulView.showEmpty();
            setRecyclerViewCanScroll(true);
    }

    @Override
    public Map<String, String> netParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("businessTitle", busTitle);
        return map;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager mManager, RecyclerView mRelativeList) {
        return new TourListAdapter(getContext(), mManager, mRelativeList, "10");
    }

    @Override
    public String getTitleName() {
        return "商品列表";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        // A vertical, non-reversed layout manager with scrolling switched on explicitly.
        MyLayoutManager mLayout = new MyLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        mLayout.setScrollEnabled(true);
        return mLayout;
    }

    @Override
    public void RightClickDo() {

    }

}
