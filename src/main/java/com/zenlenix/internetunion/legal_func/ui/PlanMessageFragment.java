/*
 * Shows lawyer plan orders as a paged list loaded from api/v1/lawyer/getTLawyerOrdeList with no
 * caching and no extra parameters. The callback from getDataType adds each Plan response's rows to
 * the adapter. It also sets the multi-state view to content, empty, network-error or generic
 * error. The first request runs in doAfterViewInit, and tapping a row does nothing.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.legal_func.adapter.PlanListAdapter;
import com.zenlenix.internetunion.legal_func.entity.LawyerPlan;
import com.zenlenix.internetunion.legal_func.entity.Plan;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.Map;

/**
 * Rows are LawyerPlan items, and each response is a Plan page that carries count and list.
 */
public class PlanMessageFragment extends BaseRecyclerViewFragment<LawyerPlan,com.zenlenix.internetunion.legal_func.entity.Plan> {


    @Override
    public CacheMode getCacheMode() {
        return CacheMode.NO_CACHE;
    }

    @Override
    public CallBack getDataType(final MyMultipleView mMulView) {
        return new SkCallBack<com.zenlenix.internetunion.legal_func.entity.Plan>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                // ERR_EMP_DATA shows the empty view, ERR_NET_ERR shows the network-error view, and
                // any other code shows the generic error view.
                super.onError(e);
                if(e.getCode()==ErrInfo.ERR_EMP_DATA){
                    mMulView.showEmpty();
                }else if(e.getCode()==ErrInfo.ERR_NET_ERR){
                    mMulView.showNetError();
                }else{
                    mMulView.showError();
                }
            }

            @Override
            public void onSuccess(com.zenlenix.internetunion.legal_func.entity.Plan t) {
                // Pagination takes count first. A count of "0" shows the empty view, while a
                // nonzero count with a null list adds nothing and keeps the current view.
                getMAdapter().doPaginationProcess(t.count);
                if(t.count.equals("0")) mMulView.showEmpty();
                else if(t.list!=null){
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }
        };
    }

    @Override
    protected int LayoutResId() {

        return R.layout.legal_fra_message_plan;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.Legal_Root_FLT;
    }

    @Override
    public void getItemClickDo(List<LawyerPlan> data, int position) {

    }

    @Override
    public String getNetInterface() {
        return "api/v1/lawyer/getTLawyerOrdeList";
    }

    @Override
    public boolean isSign() {
        return true;
    }

    @Override
    public void doBeforeViewInit() {

    }

    @Override
    public void doAfterViewInit() {

        // Triggers the first load once the views are initialised.
        doRefresh();
    }

    @Override
    public Map<String, String> netParamMap() {
        // Returns null, so no extra request parameters are supplied from here.
        return null;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager manager, RecyclerView recyclerView) {
        // Uses the same adapter type and arguments as PlanMessageListFragment, which calls the
        // same endpoint.
        return new PlanListAdapter(getContext(),manager,recyclerView,"10");
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.legal_fra_message_plan;
    }

    @Override
    public void RightClickDo() {

    }
}
