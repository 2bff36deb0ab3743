/*
 * Shows one category of articles as a paged list with no swipe refresh, by filling in the hooks of
 * a generic list base class. newInstance stores the category id and an optional title in the
 * arguments. doBeforeViewInit reads them back and sets up the top bar, and doAfterViewInit starts
 * the request. The request goes to a fixed path with the category id as its parameter and
 * remote-first caching, and the callback from getDataType passes the page to the adapter and
 * switches the multi-state view. Tapping an item opens that article's detail screen after a short
 * delay.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewNoSwipFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.custom.SkTopBar;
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

public class NewsListNoSwipFragment extends BaseRecyclerViewNoSwipFragment<Article, Page>{
    /**
     * Both keys name Bundle entries: TAG holds the category id and TAG2 (the same text plus "2")
     * holds the title, so newInstance and doBeforeViewInit must use them in matching pairs.
     */
    private static final String TAG = "NewsListFragment";
    private static final String TAG2 = TAG+"2";
    private String cId;
    private String titleName;
    @BindView(R.id.SkTopBar)
    SkTopBar mTopBar;

    @Override
    public void RightClickDo() {

    }

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.FIRSTREMOTE;
    }

    public static NewsListNoSwipFragment newInstance(String cId,String tittleName) {
        Bundle mBundle = new Bundle();
        mBundle.putString(TAG, cId);
        mBundle.putString(TAG2, tittleName);
        NewsListNoSwipFragment fragment = new NewsListNoSwipFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public CallBack getDataType(MyMultipleView view) {
        return new SkCallBack<Page>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Page page) {
                // Pagination is updated from the total count before the empty check, so it also
                // runs when the count is zero. The count is a string, so zero is detected by
                // comparing its text with "0".
                getMAdapter().doPaginationProcess(page.count);
                if (page.count.equals("0")) {
                    mMulView.showEmpty();
                } else if (page.list != null) {
                    getMAdapter().addList(page.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Error codes map to three states: no data shows the empty view, a network failure
                // shows the net-error view, and any other code shows the generic error view.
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
        // The article id is read from data when the delayed task runs, not at the moment of the
        // tap. The event carries a ready detail fragment for an EventBus subscriber to open.
        new Handler().postDelayed(() ->{
            EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance(data.get(position).id)));
        },ComReqContact.Common.BASE_ROUTER_DELAY_TIME);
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
        // Assumes the fragment was created through newInstance; without arguments, getArguments()
        // returns null and this line throws.
        cId = getArguments().getString(TAG);
        titleName = getArguments().getString(TAG2);
        // An empty or null title hides the top bar completely; otherwise the bar's left button
        // pops this fragment.
        if (!TextUtils.isEmpty(titleName)) {
            mTopBar.setVisibility(View.VISIBLE);
            mTopBar.setTitle(titleName);
            mTopBar.setOnTopbarClickListener(new SkTopBar.topbarClickLinstener() {
                @Override
                public void leftClick() {
                    pop();
                }

                @Override
                public void rightClick() {
                }
            });
        } else {
            mTopBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void doAfterViewInit() {
        doRequest();
        setRecyclerViewCanScroll(true);
    }

    @Override
    public Map<String, String> netParamMap() {
        Map<String, String> map = new HashMap<>();
        // The cache key embeds the category id, so each category gets its own cached result; a
        // null id becomes the text "CategoryId=null".
        map.put("cacheKey", "CategoryId=" + cId);
        map.put("categoryId", cId);
        return map;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager manager, RecyclerView recyclerView) {
        return new HomeNewsListAdapter(getContext(),manager,recyclerView,"10");
    }

    @Override
    public String getTitleName() {
        return "党建服务";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        MyLayoutManager mManager = new MyLayoutManager(getContext());
        return mManager;
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.news_list_window;
    }
}
