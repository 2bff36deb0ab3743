/*
 * Shows a paged list of articles for one category under a fixed title, built from the hooks of
 * BaseRecyclerViewFragment. The category id arrives through newInstance, is read in
 * doBeforeViewInit and goes into the request parameters, and doAfterViewInit starts the first load
 * with doRefresh. The callback from getDataType passes the count to the adapter's pagination and
 * switches the MyMultipleView. A touched item posts a StartBrotherEvent for its detail page at
 * once.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.index_func.adapter.HomeNewsListAdapter;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.legal_func.entity.Page;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UnionShowFragment extends BaseRecyclerViewFragment<Article, Page> {


    /**
     * Arguments key for the category id; the same text is used as the key in
     * NewsWindowsNoSwipFragment.
     */
    private static final String TAG = "NewsListFragment";
    private String cId;

    public static UnionShowFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(TAG, id);
        UnionShowFragment fragment = new UnionShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitleName() {
        return "工会展厅";
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public int ListLayoutResId() {
        return R.layout.public_product_pic_window;
    }

    @Override
    public CacheMode getCacheMode() {
        // Nothing is cached for this list, unlike the FIRSTREMOTE mode in
        // NewsWindowsNoSwipFragment.
        return CacheMode.NO_CACHE;
    }

    @Override
    public CallBack getDataType(MyMultipleView view) {
        return new SkCallBack<Page>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Page t) {
                // The count text goes to the adapter's pagination before the empty check, so this
                // runs on every success, including a count of "0".
                getMAdapter().doPaginationProcess(t.count);
                // Only the exact text "0" shows empty. Otherwise a non-null list switches to content below.
                if (t.count.equals("0")) {
                    mMulView.showEmpty();
                } else if (t.list != null) {
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs first, then the error code picks the empty, network error or
                // generic error view.
                super.onError(e);
                if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                    mMulView.showEmpty();
                } else if (e.getCode() == ErrInfo.ERR_NET_ERR) {
                    mMulView.showNetError();
                } else {
                    mMulView.showError();
                }
            }
        };
    }


    @Override
    public void getItemClickDo(List<Article> data, int position) {
        // Posted at once, without the delay used in NewsWindowsNoSwipFragment.
        EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance(data.get(position).id)));
    }


    @Override
    public String getNetInterface() {
        return "api/v1/cms/findList";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        return new MyLayoutManager(getContext());
    }

    @Override
    public boolean isSign() {
        return false;
    }


    @Override
    public void doBeforeViewInit() {
        // Reads back the id that newInstance stored under TAG; netParamMap depends on it.
        cId = getArguments().getString(TAG);
    }

    @Override
    public void doAfterViewInit() {
        doRefresh();
    }

    @Override
    public Map<String, String> netParamMap() {
        Map<String, String> map = new HashMap<>();
        // The cache key differs per category; for example, cId "7" gives "ArticleC7".
        map.put("cacheKey", "ArticleC" + cId);
        map.put("categoryId", cId);
        return map;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager layoutManger, RecyclerView mRV) {
        // The adapter receives the same layout manager and recycler view that the list uses.
        return new HomeNewsListAdapter(getContext(), layoutManger, mRV, "10");
    }
}
