/*
 * Configures the shared list window as a three-row news preview. Its hooks give the base class the
 * list endpoint, category "37", a page size of 3, no caching, no signing, a vertical non-scrolling
 * layout and a HomeNewsListAdapter. The response callback moves the multi-state view between
 * loading, empty, content and error states. The more action and row taps post StartBrotherEvent on
 * the default EventBus, opening the full category list or an article's detail.
 */
package com.zenlenix.internetunion.public_func.vc;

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
 * <p>
 * 民生资讯列表
 * </p>
 */
public class PublicNewsListWindowVC extends BaseListWindowVC<Page, Article> {

    public PublicNewsListWindowVC(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        MyLayoutManager mLinearLayout = new MyLayoutManager(getContext());
        mLinearLayout.setScrollEnabled(setScrollEnabled());
        mLinearLayout.setSmoothScrollbarEnabled(false);
        // Orientation comes from getLayoutOrientation, so a subclass can override it to lay the
        // rows out another way.
        mLinearLayout.setOrientation(getLayoutOrientation(mLinearLayout));
        return mLinearLayout;
    }

    @Override
    public CallBack getCallBack(final MyMultipleView mMulView) {
        return new SkCallBack<Page>() {
            @Override
            public void onStart() {
                mMulView.showLoading();
            }

            @Override
            public void onSuccess(Page t) {

                // count must be non-null. A count of "0" shows the empty state and skips the
                // list.
                if (t.count.equals("0")) {
                    mMulView.showEmpty();
                } else if (t.list != null) {
                    // Reached only when count is not "0" and list is non-null; a nonzero count
                    // with a null list leaves the loading state from onStart in place.
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // super.onError runs first; an empty-data error code shows the same empty view as
                // a zero count.
                if (e.getCode() == ErrInfo.ERR_EMP_DATA)
                    mMulView.showEmpty();
                else if (e.getCode() == ErrInfo.ERR_NET_ERR)
                    mMulView.showNetError();
                else
                    mMulView.showError();
            }
        };
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> mMap = new HashMap<>();
        // The same category id and title are passed to NewsListFragment in onMoreDo, so both
        // places must change together for the preview and the full list to match.
        mMap.put("categoryId", "37");
        return mMap;
    }

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.NO_CACHE;
    }

    @Override
    public int pageSize() {
        return 3;
    }

    @Override
    public String doReqIntface() {
        return "api/v1/cms/findList";
    }

    @Override
    public boolean doSign() {
        return false;
    }


    /**
     * Ignores its argument and always returns VERTICAL; it is public and can be overridden.
     */
    public int getLayoutOrientation(LinearLayoutManager mLinearLayout) {
        return LinearLayoutManager.VERTICAL;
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
        return "民生资讯";
    }

    @Override
    public void onMoreDo() {
        EventBus.getDefault().post(new StartBrotherEvent(NewsListFragment.newInstance("37", "民生资讯")));
    }

    @Override
    public void onItemDo(int position, Article item) {
        // Opens the detail page for the tapped article by its id; position is not used.
        EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance(item.id)));
    }
}
