/*
 * Shows the first page of articles for one category in a list that does not scroll by itself, and
 * opens an article's detail page when an item is touched. newInstance stores the category id in
 * the arguments, and ViewDo reads it, sets up the list and sends one request. The callback from
 * getDataType fills the adapter and moves the MyMultipleView between loading, empty, error and
 * content states. A touch passes through two posted delays before a StartBrotherEvent carrying the
 * detail fragment is posted on the EventBus.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2NoSwipBackFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.index_func.adapter.HomeNewsListAdapter;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.legal_func.entity.Page;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsWindowsNoSwipFragment extends Base2NoSwipBackFragment {

    /**
     * Used only as the arguments key for the category id; UnionShowFragment uses the same text for
     * its key.
     */
    private static final String TAG = "NewsListFragment";
    @BindView(R.id.Sk_RV)
    XRecyclerView mRV;
    @BindView(R.id.SK_MMV)
    MyMultipleView mMulView;
    private String cId;
    HomeNewsListAdapter mAdapter;
    /**
     * Only page 1 is ever requested, so at most this many articles are shown.
     */
    private static final int PAGE_SIZE = 4;

    public static NewsWindowsNoSwipFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(TAG, id);
        NewsWindowsNoSwipFragment fragment = new NewsWindowsNoSwipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String TitleName() {
        return null;
    }

    @Override
    public void ViewDo(View mView) {
        // Reads back the id that newInstance stored under TAG, so the category has to be passed
        // through newInstance.
        cId = getArguments().getString(TAG);
        MyLayoutManager myLayoutManager = new MyLayoutManager(getContext());
        // With its own scrolling off and nested scrolling off below, the list neither scrolls
        // inside its bounds nor passes nested scroll events on.
        myLayoutManager.setScrollEnabled(false);
        myLayoutManager.setSmoothScrollbarEnabled(false);
        myLayoutManager.setAutoMeasureEnabled(true);
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRV.setNestedScrollingEnabled(false);
        mRV.setLayoutManager(myLayoutManager);
        // The adapter has to exist before doLoadNetData, because the request callback adds its
        // results to mAdapter.
        mAdapter = new HomeNewsListAdapter(getContext());
        doLoadNetData();
        // The touched position indexes the adapter's items as they are when the delay ends, and
        // onItemDo then posts a second delay of the same length.
        mAdapter.setmOnItemTouchCallBack(position -> new Handler().postDelayed(() -> onItemDo(mAdapter.getItems(), position), ComReqContact.Common.BASE_ROUTER_DELAY_TIME));
        // Retry sends the same page 1 request again.
        mMulView.setmOnRetryLinstener(view -> doLoadNetData());
        mRV.setAdapter(mAdapter);

    }

    @Override
    protected int LayoutResId() {
        return R.layout.news_list_window_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    private void doLoadNetData() {
        // Every call asks for page 1 with PAGE_SIZE items of category cId, and the cache key is
        // the same text for every category.
        SkNet.getInstance().doGetReq("api/v1/cms/findList", false)
                .cacheMode(getCacheMode()).syncRequest(false).cacheKey("api/v1/cms/findList")
                .params("pageNo", String.valueOf(1))
                .params("pageSize", String.valueOf(PAGE_SIZE))
                .params("categoryId", cId)
                .execute(getDataType());
    }

    public CacheMode getCacheMode() {
        return CacheMode.FIRSTREMOTE;
    }

    public CallBack getDataType() {
        return new SkCallBack<Page>() {

            @Override
            public void onStart() {
                mMulView.showLoading();
            }

            @Override
            public void onSuccess(Page t) {
                // count arrives as a string, and only the exact text "0" shows the empty view.
                // Otherwise a non-null list shows the content view below.
                if (t.count.equals("0")) {
                    mMulView.showEmpty();
                } else if (t.list!=null){
                    mAdapter.addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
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


    /**
     * Builds a detail fragment from the article id at position and posts it after
     * BASE_ROUTER_DELAY_TIME. A subscriber such as RootFragment.startBrother then starts it.
     */
    public void onItemDo(List<Article> data, int position) {
        new Handler().postDelayed(() -> EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance(data.get(position).id))), ComReqContact.Common.BASE_ROUTER_DELAY_TIME);
    }

    /**
     * Left and right bar clicks do nothing on this page.
     */
    @Override
    public void LeftClickDo() {

    }

    @Override
    public void RightClickDo() {

    }
}
