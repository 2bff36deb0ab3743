/*
 * Shows a paged list of model workers loaded from "api/v1/cms/modelWorker/list", using
 * BaseRecyclerViewFragment for the request and the list plumbing. This subclass supplies the
 * endpoint, the "n" parameter, the cache mode, the adapter, the layout manager and the response
 * callback. doAfterViewInit starts the first request. The callback passes the server count to the
 * adapter's pagination, appends items, and switches mMulView between content, empty, network-error
 * and error states. Tapping a row opens ModelWorkerDetailFragment for that row's id, via a delayed
 * StartBrotherEvent.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.union_func.adapter.ModelWorkerListAdapter;
import com.zenlenix.internetunion.union_func.entity.ModelWorker;
import com.zenlenix.internetunion.union_func.entity.ModelWorkerList;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 模范劳模列表
 */
public class ModelWorkerListFragment extends BaseRecyclerViewFragment<ModelWorker, ModelWorkerList> {

    private static final String TAG = ModelWorkerListFragment.class.getSimpleName() + "_Param1";

    /**
     * Arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static ModelWorkerListFragment newInstance() {
        Bundle args = new Bundle();
        ModelWorkerListFragment fragment = new ModelWorkerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public CacheMode getCacheMode() {
        // NO_CACHE makes every page request go to the network, so the list always reflects the
        // server.
        return CacheMode.NO_CACHE;
    }

    @Override
    public CallBack getDataType(MyMultipleView view) {
        return new SkCallBack<ModelWorkerList>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ModelWorkerList t) {
                // Pagination is updated before the empty check, so the adapter sees the count even
                // when it is "0".
                getMAdapter().doPaginationProcess(t.count);
                // A count of "0" shows the empty view. Otherwise a non-null list is added and the
                // content view is shown.
                if (t.count.equals("0")) {
                    // If count is non-zero but list is null, neither branch runs and the multiple
                    // view keeps its current state.
                    mMulView.showEmpty();
                } else if (t.list != null) {
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // ERR_EMP_DATA is shown as an empty list rather than an error, ERR_NET_ERR gets
                // the network-error view, and any other code gets the generic error view.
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
    public void getItemClickDo(List<ModelWorker> data, int position) {
        // The lambda runs after BASE_ROUTER_DELAY_TIME on the Handler's looper, so
        // data.get(position) is read when the delay ends, not at click time.
        new Handler().postDelayed(() -> EventBus.getDefault()
                .post(new StartBrotherEvent(ModelWorkerDetailFragment.newInstance(data.get(position).id))), ComReqContact.Common.BASE_ROUTER_DELAY_TIME);
    }

    @Override
    public String getNetInterface() {
        return "api/v1/cms/modelWorker/list";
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
        // Issues the first request, built from getNetInterface, netParamMap and getCacheMode, then
        // enables scrolling of the list.
        doRequest();
        setRecyclerViewCanScroll(true);
    }

    @Override
    public Map<String, String> netParamMap() {
        Map<String, String> mMap = new HashMap<>();
        // Sends "n" as "4", the same value ModelWorkerMienFragment uses for its toplist request.
        mMap.put("n", "4");
        return mMap;
    }


    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager manager, RecyclerView recyclerView) {
        // The adapter receives the same manager and RecyclerView that the base fragment uses, plus
        // the literal "10".
        return new ModelWorkerListAdapter(getContext(), manager, recyclerView, "10");
    }

    @Override
    public String getTitleName() {
        return "榜样劳模";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        return new MyLayoutManager(getContext());
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.news_list_window;
    }

}
