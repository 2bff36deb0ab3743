/*
 * Builds a list window that loads CMS articles for one fixed category and shows them in a vertical
 * list that does not scroll. These overrides give BaseListWindowVC what it needs for the request:
 * the parameters, endpoint path, page size of three, cache mode and signing flag. The callback
 * from getCallBack fills the adapter from getAdapter and moves the MyMultipleView between loading,
 * empty, content and error states. Tapping "more" or an item posts a StartBrotherEvent on the
 * default EventBus, carrying either the full category list or one article's detail page.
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
 * desc   : 工作动态
 */
public class ArticleListWindowVC extends BaseListWindowVC<Page,Article> {

    public ArticleListWindowVC(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Scrolling follows setScrollEnabled, which returns false here, so the list stays fixed.
        // Orientation comes from getLayoutOrientation, which always returns vertical.
        final MyLayoutManager mLayoutManager = new MyLayoutManager(getContext());
        mLayoutManager.setScrollEnabled(setScrollEnabled());
        mLayoutManager.setSmoothScrollbarEnabled(false);
        mLayoutManager.setOrientation(getLayoutOrientation(mLayoutManager));
        return mLayoutManager;
    }

    @Override
    public CallBack getCallBack(MyMultipleView mMulView) {
        return new SkCallBack<Page>(){
            @Override
            public void onStart() {
                mMulView.showLoading();
            }

            @Override
            public void onSuccess(Page t) {
                // count is compared as a string, so it must not be null; a server count of "0"
                // shows the empty view. If count is not "0" but list is null, no view state is
                // set.
                if(t.count.equals("0")){
                    mMulView.showEmpty();
                }else if(t.list != null){
                    // Items are appended to what the adapter already holds, not swapped in, so
                    // each success adds more rows.
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                // SkCallBack's shared error handling runs first, then the code picks the view: the
                // empty-data code shows the empty view, the network code shows the network-error
                // view, and any other code shows the generic error view.
                super.onError(e);
                if(e.getCode() == ErrInfo.ERR_EMP_DATA){
                    mMulView.showEmpty();
                }else if(e.getCode() == ErrInfo.ERR_NET_ERR){
                    mMulView.showNetError();
                }else{
                    mMulView.showError();
                }
            }
        };
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> mMap = new HashMap<>();
        // The same category id is passed in onMoreDo, so the full list opened from "more" matches
        // what this window shows.
        mMap.put("categoryId","460499392709791744");
        return mMap;
    }

    @Override
    public CacheMode getCacheMode() {
        // NO_CACHE makes each load go to the network instead of returning a cached response.
        return CacheMode.NO_CACHE;
    }

    @Override
    public int pageSize() {
        // Asks for three articles per request.
        return 3;
    }

    @Override
    public String doReqIntface() {
        // Endpoint path relative to the HTTP client's base URL.
        return "api/v1/cms/findList";
    }

    @Override
    public boolean doSign() {
        // Returns false, so the request is sent without signing.
        return false;
    }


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
        // Header title shown above the list.
        return "工作动态";
    }

    @Override
    public void onMoreDo() {
        // Opens the full list screen with this window's category id and title.
        EventBus.getDefault().post(new StartBrotherEvent(NewsListFragment.newInstance("460499392709791744","工作动态")));
    }

    @Override
    public void onItemDo(int position, Article item) {
        // Opens the detail page for the tapped article by its id; position is not used.
        EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance(item.id)));
    }
}
