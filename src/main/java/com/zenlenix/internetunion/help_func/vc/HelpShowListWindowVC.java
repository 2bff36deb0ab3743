/*
 * Shows a paged list of articles for CMS category "35" under the title "帮扶公示", drawn with
 * HomeNewsListAdapter in a vertical, non-scrolling layout. The methods here supply the request
 * settings: the endpoint, the category parameter, a page size of 3, no cache and no signing. They
 * also supply a callback that fills the adapter and switches the MyMultipleView between loading,
 * content, empty and error states. Taps on "more" or on a row post a StartBrotherEvent on EventBus
 * to open the matching list or detail fragment.
 */
package com.zenlenix.internetunion.help_func.vc;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.internetunion.base.BaseListWindowVC;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.index_func.adapter.HomeNewsListAdapter;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.ui.NewsDetailFragment;
import com.zenlenix.internetunion.index_func.ui.NewsListFragment;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.legal_func.entity.Page;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description: “帮扶公示”视图(分页)
 */
public class HelpShowListWindowVC extends BaseListWindowVC<Page, Article> {


    public HelpShowListWindowVC(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Scrolling is turned off because setScrollEnabled returns false, so the list lays out its
        // rows without scrolling them itself.
        MyLayoutManager mLayoutManager = new MyLayoutManager(getContext());
        mLayoutManager.setScrollEnabled(setScrollEnabled());
        mLayoutManager.setOrientation(getLayoutOrientation(mLayoutManager));
        return mLayoutManager;
    }

    @Override
    public CallBack getCallBack(MyMultipleView mMulView) {
        // The callback works on the MyMultipleView passed in, so every state change lands on that
        // view.
        return new SkCallBack<Page>() {
            @Override
            public void onStart() {
                mMulView.showLoading();
            }

            @Override
            public void onSuccess(Page t) {
                // If count is "0", the empty state is shown and the list is not filled or shown
                // as content.
                if (t.count.equals("0")){
                    mMulView.showEmpty();
                }else if (t.list!=null){
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base callback runs first; after it, the error code picks the state:
                // ERR_EMP_DATA shows empty, ERR_NET_ERR shows the network-error view, and any
                // other code shows the generic error.
                super.onError(e);
                if (e.getCode()==ErrInfo.ERR_EMP_DATA){
                    mMulView.showEmpty();
                }else if (e.getCode()==ErrInfo.ERR_NET_ERR){
                    mMulView.showNetError();
                }else {
                    mMulView.showError();
                }
            }
        };
    }

    @Override
    public Map<String, String> getParams() {
        Map<String,String> mMap=new HashMap<>();
        // The category id "35" must match the one passed in onMoreDo, so that the full list opened
        // from "more" shows the same articles.
        mMap.put("categoryId","35");
        return mMap;
    }

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.NO_CACHE;
    }

    @Override
    public int pageSize() {
        // Each request asks for 3 articles.
        return 3;
    }

    @Override
    public String doReqIntface() {
        return "api/v1/cms/findList";
    }

    @Override
    public boolean doSign() {
        // Requests for this list are sent without signing.
        return false;
    }

    public int getLayoutOrientation(LinearLayoutManager mLinearLayout) {
        // Always vertical; the layout manager passed in is not read.
        return LinearLayoutManager.VERTICAL;
    }

    @Override
    public boolean setScrollEnabled() {
        return false;
    }

    @Override
    public BaseBindingAdapter getAdapter() {
        // A new adapter is built on each call.
        return new HomeNewsListAdapter(getContext());
    }

    @Override
    public String setTitle() {
        return "帮扶公示";
    }

    @Override
    public void onMoreDo() {
        // Opens the full news list for the same category id and title as this window.
        EventBus.getDefault().post(new StartBrotherEvent(NewsListFragment.newInstance("35","帮扶公示")));
    }

    @Override
    public void onItemDo(int position,Article item) {
        // Opens the detail page for the tapped article, keyed by its id.
        EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance(item.id)));
    }
}
