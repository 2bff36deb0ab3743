/*
 * Configures a horizontal list panel titled "精彩活动" that requests CMS articles of one fixed
 * category, ten per page, without signing or caching. The callback moves a MyMultipleView through
 * loading, content, empty and error states and appends each returned page to the adapter. The
 * "more" action posts a StartBrotherEvent on the default EventBus carrying a NewsListFragment for
 * the same category and title. Tapping an item posts one carrying a NewsDetailFragment for that
 * article's id.
 */
package com.zenlenix.internetunion.legal_func.vc;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.internetunion.base.BaseListWindowVC;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.ui.NewsDetailFragment;
import com.zenlenix.internetunion.index_func.ui.NewsListFragment;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.legal_func.adapter.AcitivityListAdapter;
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

public class ActivityListWindowVC extends BaseListWindowVC<Page,Article> {

    public ActivityListWindowVC(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {

        // The manager is built from other overrides: the scroll flag comes from setScrollEnabled
        // and the direction from getLayoutOrientation. Changing those methods changes this
        // manager.
        MyLayoutManager myLayoutManager=new MyLayoutManager(getContext());

        myLayoutManager.setScrollEnabled(setScrollEnabled());

        int orientation = getLayoutOrientation(myLayoutManager);
        //设置布局方向
        myLayoutManager.setOrientation(orientation);


        return myLayoutManager;
    }

    /**
     * mMulView is final so the anonymous callback can reach it. Each callback method switches
     * which of its views is shown.
     */
    @Override
    public CallBack getCallBack(final MyMultipleView mMulView) {

        return new SkCallBack<Page>() {
            @Override
            public void onStart() {
                mMulView.showLoading();
            }

            @Override
            public void onSuccess(Page t) {
                // count is compared as a string; "0" shows the empty view, otherwise a non-null
                // list shows content.
                if(t.count.equals("0")){
                    mMulView.showEmpty();
                }else if(t.list!=null){
                    // addList appends instead of replacing, so pages add up. A non-zero count with
                    // a null list switches no view, so the loading view from onStart stays.
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                // super.onError runs before the view switch. ERR_EMP_DATA shows the empty view,
                // ERR_NET_ERR shows the network error view, and any other code shows the generic
                // error.
                super.onError(e);
                if (e.getCode() == ErrInfo.ERR_EMP_DATA){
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
        Map<String,String> mMap = new HashMap<>();
        // This is the same category id that onMoreDo passes, so the full list opens the same
        // category as this panel.
        mMap.put("categoryId","472171934981820416");
        return  mMap;
    }

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.NO_CACHE;
    }

    @Override
    public int pageSize() {
        // Ten articles per request.
        return 10;
    }

    @Override
    public String doReqIntface() {
        return "api/v1/cms/findList";
    }

    @Override
    public boolean doSign() {
        return false;
    }

    public int getLayoutOrientation(LinearLayoutManager mLinearLayout) {
        // Ignores its argument and returns HORIZONTAL, which getLayoutManager applies as the row
        // direction.
        return LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public boolean setScrollEnabled() {
        // This false is the value getLayoutManager passes to MyLayoutManager.setScrollEnabled.
        return false;
    }

    @Override
    public BaseBindingAdapter getAdapter() {
        // A new AcitivityListAdapter is created for this panel's context on each call.
        return new AcitivityListAdapter(getContext());
    }

    @Override
    public String setTitle() {
        return "精彩活动";
    }

    @Override
    public void onMoreDo() {
        // Opens the full list with the same category id as getParams and the same title as
        // setTitle.
        EventBus.getDefault().post(new StartBrotherEvent(NewsListFragment.newInstance("472171934981820416","精彩活动")));
    }

    @Override
    public void onItemDo(int position,Article item) {
        // Only item.id is forwarded; position is not used.
        EventBus.getDefault().post(new StartBrotherEvent(NewsDetailFragment.newInstance(item.id)));
    }
}
