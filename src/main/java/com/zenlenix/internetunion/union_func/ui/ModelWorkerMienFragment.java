/*
 * Builds the model-worker showcase screen by stacking two view controllers in the mLT container.
 * ViewDo creates the newest-list controller at index 0 and the full-list controller at index 1,
 * then requests "api/v1/cms/modelWorker/toplist". A successful response fills only the newest-list
 * controller. onDestroy detaches both controllers before the fragment is torn down.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.union_func.entity.ModelWorkerList;
import com.zenlenix.internetunion.union_func.vc.ModelWorkerListVC;
import com.zenlenix.internetunion.union_func.vc.ModelWorkerNewListVC;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 劳模风采
 */
public class ModelWorkerMienFragment extends Base2BackFragment {

    /**
     * The container is assigned by ModelWorkerMienFragment_ViewBinding before ViewDo uses it.
     */
    @BindView(R.id.ModelWorker_Mien_Index_Layout)
    AutoLinearLayout mLT;


    private ModelWorkerNewListVC mNewListVC;
    private ModelWorkerListVC mMWListVC;

    public static ModelWorkerMienFragment newInstance() {
        Bundle args = new Bundle();
        ModelWorkerMienFragment fragment = new ModelWorkerMienFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_model_worker_mien_home;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "劳模风采";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {
        mNewListVC = new ModelWorkerNewListVC(getContext());
        // The index passed to attachRoot fixes the order: the newest list sits above the full
        // list.
        mNewListVC.attachRoot(mLT,0);
        mMWListVC = new ModelWorkerListVC(getContext());
        mMWListVC.attachRoot(mLT,1);
        // Runs after both attachRoot calls, because the success callback writes into mNewListVC.
        initNewModelWorkerData();
    }


    /**
     * 最新榜样劳模数据初始化
     */
    private void initNewModelWorkerData(){
        SkNet.getInstance().doGetReq("api/v1/cms/modelWorker/toplist",false)
                .cacheMode(CacheMode.NO_CACHE)
                .params("n","4")
                .execute(new SkCallBack<ModelWorkerList>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(ModelWorkerList t) {
                        // An empty list is skipped, so the newest-list controller keeps whatever
                        // it already shows.
                        if(t != null && t.list.size() > 0){
                            mNewListVC.fillData(t.list);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors get only the SkCallBack default handling; no view state is
                        // changed here.
                        super.onError(e);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Both controllers are detached before super.onDestroy, while the fragment still holds
        // them.
        mNewListVC.detachedRoot();
        mMWListVC.detachedRoot();
        super.onDestroy();
    }
}
