/*
 * Shows a three-column grid of BestPerson entries from the goodUser list endpoint, plugging its
 * parts into BaseRecyclerViewFragment through overrides. The base class is given the endpoint
 * path, parameter map, signing flag, cache mode, adapter and layout manager. Loading starts when
 * doAfterViewInit calls doRequest. The callback from getDataType feeds the page count and list
 * into the adapter and switches mMulView among the content, empty, network-error and error states.
 */
package com.zenlenix.internetunion.party_func.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.party_func.adapter.BestPersonAdapter;
import com.zenlenix.internetunion.party_func.entity.BestPerson;
import com.zenlenix.internetunion.party_func.entity.PersonList;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BestPersonFragment extends BaseRecyclerViewFragment<BestPerson,PersonList> {
    public static BestPersonFragment newInstance() {
        
        Bundle args = new Bundle();
        
        BestPersonFragment fragment = new BestPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public CacheMode getCacheMode() {
        // FIRSTREMOTE asks the network first and falls back to cached data.
        return CacheMode.FIRSTREMOTE;
    }

    @Override
    public CallBack getDataType(MyMultipleView mMVC) {
        return new SkCallBack<PersonList>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(PersonList t) {
                // Pagination is updated from the total count before any list is added, even when
                // count is "0".
                getMAdapter().doPaginationProcess(t.count );
                // count is compared as a string, and a null count throws here. With "0" the empty
                // state is shown and no list is added. Any other count with a null list leaves the
                // view state unchanged.
                if (t.count.equals("0")){
                    mMulView.showEmpty();
                } else if (t.list  != null) {
                    getMAdapter().addList(t.list );
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs first, then the error code picks the view: ERR_EMP_DATA shows
                // the empty state, ERR_NET_ERR the network-error state, and any other code the
                // generic error state.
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
    public void getItemClickDo(List<BestPerson> mList, int Position) {

    }

    @Override
    public String getNetInterface() {
        return "api/v1/cms/goodUser/list";
    }

    @Override
    public boolean isSign() {
        return  false;
    }

    @Override
    public void doBeforeViewInit() {

    }

    @Override
    public void doAfterViewInit() {
        // Loading waits until the views exist, since the callback writes into mMulView and the
        // adapter.
        doRequest();
    }

    @Override
    public Map<String, String> netParamMap() {
        Map<String,String> mMap = new HashMap<>();
        // The only parameter is the cacheKey; no page number is set here.
        mMap.put("cacheKey","BestPerson");
        return mMap;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager llm, RecyclerView mRecycler) {
        return new BestPersonAdapter(getContext(),llm,mRecycler,"10");
    }

    @Override
    public String getTitleName() {
        return "好人榜";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        // GridLayoutManager extends LinearLayoutManager, so a three-column grid can be returned
        // where a LinearLayoutManager is expected; each row then holds three people.
        GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        return manager;
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.news_list_window;
    }
}
