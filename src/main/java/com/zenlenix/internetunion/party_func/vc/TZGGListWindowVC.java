/*
 * Builds a list window that loads CMS articles for one fixed category, shown with the title 通知公告,
 * in a vertical list that does not scroll. These overrides give BaseListWindowVC its request
 * details: category parameter, endpoint, page size of three, no caching and no signing. The
 * getCallBack callback appends the returned articles to the HomeNewsListAdapter and picks the
 * MyMultipleView state. "More" and item taps post StartBrotherEvents on the default EventBus,
 * carrying the full list or the article detail page.
 */
package com.zenlenix.internetunion.party_func.vc;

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
 * desc   : 通知公告
 */
public class TZGGListWindowVC extends BaseListWindowVC<Page, Article> {

    public TZGGListWindowVC(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Unlike the plain setup, this manager also enables auto-measure, so the list is sized by
        // its content. Scrolling follows setScrollEnabled, which is false.
        final MyLayoutManager mLayoutManager = new MyLayoutManager(getContext());
        mLayoutManager.setScrollEnabled(setScrollEnabled());
        mLayoutManager.setSmoothScrollbarEnabled(false);
        mLayoutManager.setAutoMeasureEnabled(true);
        mLayoutManager.setOrientation(getLayoutOrientation(mLayoutManager));
        return mLayoutManager;
    }

    public int getLayoutOrientation(LinearLayoutManager mLinearLayout) {
        // Always vertical; the manager argument is ignored.
        return LinearLayoutManager.VERTICAL;
    }


    @Override
    public CallBack getCallBack(MyMultipleView mMulView) {
        return new SkCallBack<Page>() {
            @Override
            public void onStart() {
                mMulView.showLoading();
            }

            @Override
            public void onSuccess(Page t) {

                // count must be non-null. "0" shows the empty view; any other count with a null
                // list leaves the view state unchanged.
                if (t.count.equals("0")) {
                    mMulView.showEmpty();
                } else if (t.list != null) {
                    // Appends to the existing rows rather than replacing them.
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Shared SkCallBack error handling runs before the error code picks the empty,
                // network-error or generic error view.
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
    public Map<String, String> getParams() {
        Map<String, String> mMap = new HashMap<>();
        // The same category id is reused in onMoreDo so "more" opens this category.
        mMap.put("categoryId", "460534531699511296");

        return mMap;
    }

    @Override
    public CacheMode getCacheMode() {
        // Each load goes to the network; no cached response is used.
        return CacheMode.NO_CACHE;
    }

    @Override
    public int pageSize() {
        // Three articles per request.
        return 3;
    }

    @Override
    public String doReqIntface() {
        return "api/v1/cms/findList";
    }

    @Override
    public boolean doSign() {
        // false means the request is not signed.
        return false;
    }

    @Override
    public boolean setScrollEnabled() {
        return false;
    }

    @Override
    public BaseBindingAdapter getAdapter() {
        return new HomeNewsListAdapter(getContext());
    }

    @Override
    public String setTitle() {
        return "通知公告";
    }

    @Override
    public void onMoreDo() {
        // Opens the full list for the same category id and title.
        EventBus.getDefault().post(new StartBrotherEvent(NewsListFragment.newInstance("460534531699511296","通知公告")));
    }

    @Override
    public void onItemDo(int position, Article item) {
        // Opens the tapped article's detail page by id.
        EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance(item.id)));
    }
}
