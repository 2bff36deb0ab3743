/*
 * Shows a paged list of articles from api/v1/cms/findList, filtered by categoryId 29 and loaded
 * without caching, on top of the list fragment base class. The callback from getDataType turns
 * each Page response into adapter items and switches the multi-state view between content, empty,
 * network-error and generic error. The first load starts in doAfterViewInit, and tapping a row
 * opens the article detail screen by id.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.index_func.ui.NewsDetailFragment;
import com.zenlenix.internetunion.legal_func.adapter.LegalNewsListAdapter;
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

public class LegalNewsListFragment extends BaseRecyclerViewFragment<Article,Page> {
    public static LegalNewsListFragment newInstance() {
        Bundle args = new Bundle();
        LegalNewsListFragment fragment = new LegalNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.NO_CACHE;
    }

    @Override
    public CallBack getDataType(final MyMultipleView mMulView) {
        return new SkCallBack<Page>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Page t) {
                // Pagination is updated from count before the empty check runs. A count of "0"
                // shows the empty state. A nonzero count with a null list leaves the view state
                // unchanged.
                getMAdapter().doPaginationProcess(t.count);
                if(t.count.equals("0")) mMulView.showEmpty();
                else if(t.list!=null){
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                // ERR_EMP_DATA shows the empty view, ERR_NET_ERR shows the network-error view, and
                // any other code shows the generic error view.
                super.onError(e);
                if(e.getCode()==ErrInfo.ERR_EMP_DATA){
                    mMulView.showEmpty();
                }else if(e.getCode()==ErrInfo.ERR_NET_ERR){
                    mMulView.showNetError();
                }else{
                    mMulView.showError();
                }
            }
        };
    }

    @Override
    public void getItemClickDo(List<Article> data, int position) {
        // Finds the tapped article by position in the adapter data and opens its detail screen by
        // id.
        start(NewsDetailFragment.newInstance(data.get(position).id));
    }

    @Override
    public String getNetInterface() {
        return "api/v1/cms/findList";
    }

    @Override
    public boolean isSign() {
        return false;
    }

    @Override
    public void doBeforeViewInit() {

    }

    @Override
    public void doAfterViewInit() {
        // Starts the first request only once the views exist.
        doRefresh();
    }

    @Override
    public Map<String, String> netParamMap() {
        // A new map is built on each call; categoryId is the only extra request parameter.
        Map<String,String> map=new HashMap<>();
        map.put("categoryId","29");
        return map;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager manager, RecyclerView recyclerView) {
        return new LegalNewsListAdapter(getContext(),manager,recyclerView,"30");
    }

    @Override
    public String getTitleName() {
        return "普法咨询";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.public_product_pic_window;
    }
}
