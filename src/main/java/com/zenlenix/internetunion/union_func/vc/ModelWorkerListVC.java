/*
 * Sets up a list window that loads model-worker entries from the api/v1/cms/modelWorker/list
 * endpoint and shows them with a title and a "more" action. The overrides supply the request
 * pieces: the endpoint path, a fixed parameter map, no caching, no signing and a page size of 3.
 * They also supply an adapter, a layout manager and a callback that moves the MyMultipleView
 * through its loading, content, empty and error states as the response arrives. Tapping an item or
 * the "more" action posts a StartBrotherEvent on the EventBus, which opens the detail fragment or
 * the full list fragment.
 */
package com.zenlenix.internetunion.union_func.vc;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.internetunion.base.BaseListWindowVC;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.union_func.adapter.ModelWorkerListAdapter;
import com.zenlenix.internetunion.union_func.entity.ModelWorker;
import com.zenlenix.internetunion.union_func.entity.ModelWorkerList;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerDetailFragment;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerListFragment;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModelWorkerListVC extends BaseListWindowVC<ModelWorkerList, ModelWorker> {
    public ModelWorkerListVC(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        MyLayoutManager mLayoutManager = new MyLayoutManager(getContext());
        // The scroll flag comes from setScrollEnabled(), which returns false here, so changing the
        // list's scrolling means changing that override.
        mLayoutManager.setScrollEnabled(setScrollEnabled());
        return mLayoutManager;
    }

    @Override
    public CallBack getCallBack(MyMultipleView mMulView) {
        return new SkCallBack<ModelWorkerList>() {
            @Override
            public void onStart() {
                // The loading state is shown before any response arrives, and onSuccess or onError
                // replaces it.
                mMulView.showLoading();
            }

            @Override
            public void onSuccess(ModelWorkerList t) {
                // count is compared as a string. "0" shows the empty view; otherwise a non-null
                // list below is added and the content is shown.
                if (t.count.equals("0"))
                    mMulView.showEmpty();
                else if (t.list != null) {
                    // The items go to the adapter held by the base class through getMAdapter(),
                    // not to a new instance from getAdapter().
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                // SkCallBack's own error handling runs first, and the view state is chosen only
                // after it.
                super.onError(e);
                // The error code picks the state: ERR_EMP_DATA shows the empty view, ERR_NET_ERR
                // shows the network-error view, and any other code shows the generic error view.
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
        // A new map with the single fixed pair n=4 is built on each call, so callers can't change
        // a map that later requests share.
        mMap.put("n", "4");
        return mMap;
    }

    @Override
    public CacheMode getCacheMode() {
        // With NO_CACHE, each load goes to the network and no earlier response is reused.
        return CacheMode.NO_CACHE;
    }

    @Override
    public int pageSize() {
        return 3;
    }

    @Override
    public String doReqIntface() {
        return "api/v1/cms/modelWorker/list";
    }

    @Override
    public boolean doSign() {
        // Returning false sends the request without a signature.
        return false;
    }

    @Override
    public boolean setScrollEnabled() {
        return false;
    }

    @Override
    public BaseBindingAdapter getAdapter() {
        return new ModelWorkerListAdapter(getContext());
    }

    @Override
    public String setTitle() {
        return "榜样劳模";
    }

    @Override
    public void onMoreDo() {
        // Each tap creates a new ModelWorkerListFragment instance.
        EventBus.getDefault().post(new StartBrotherEvent(ModelWorkerListFragment.newInstance()));
    }

    @Override
    public void onItemDo(int position, ModelWorker item) {
        // The Handler is tied to the calling thread's looper, and it holds back the navigation to
        // the detail page for BASE_ROUTER_DELAY_TIME; item.id is read only when the delayed task
        // runs.
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(new StartBrotherEvent(ModelWorkerDetailFragment.newInstance(item.id)));
        }, ComReqContact.Common.BASE_ROUTER_DELAY_TIME);
    }
}
