/*
 * Shows a paged, pull-to-refresh list of businesses for one public category, with a drop-down menu
 * to pick a sub-type. The category value comes from the arguments. TitleName reads it into the
 * static vId, and initData copies it into mBaseTypeStr. Adapter page changes, swipe refresh and
 * retry all end in loadPublicData. That method sends the joined type string with the adapter's
 * page number and size, then switches MyMultipleView between loading, empty, content and error
 * states.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.adapter.DropAdapter;
import com.zenlenix.internetunion.public_func.adapter.TourListAdapter;
import com.zenlenix.internetunion.public_func.entity.Pagination;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicTourismListFragment extends Base2BackFragment
        implements SwipeRefreshLayout.OnRefreshListener{
    private final static String TAG="PublicListFragment";
    @BindView(R.id.mFilterContentView)
    RecyclerView mRV;
    @BindView(R.id.SRL)
    SwipeRefreshLayout mRefresh;

    //加载/空/错误状态切换的view
    @BindView(R.id.PTL_MMV)
    MyMultipleView mMuView;

    //菜单
    @BindView(R.id.MenuDrop)     DropDownMenu mMenu;

    TourListAdapter mAdapter;

    /**
     * These three parts are joined into the businessTyped parameter. The second type starts empty
     * and gains a leading comma once a type is picked; the area part stays empty in the shown
     * code.
     */
    String mBaseTypeStr,mSecondTypeStr="",mAreaStr="";

    /**
     * Shared by every instance of this class and assigned only in TitleName, so initData and
     * initDropDownTypeData read whatever value TitleName last stored (0 before any call).
     */
    static int vId;//父类别value值

    /**
     * The value is stored under the TAG key, the same key TitleName reads back.
     */
    public static PublicTourismListFragment newInstance(int val){
        Bundle args=new Bundle();
        args.putInt(TAG,val);
        PublicTourismListFragment fragment = new PublicTourismListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.public_tourism_list;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        vId= getArguments().getInt(TAG);
        return BoxUtil.getPublicTitleByValue(String.valueOf(vId));
    }

    @Override
    public void LeftClickDo() {pop();}

    @Override
    public void RightClickDo() {
    }

    @Override
    public void ViewDo(View mView) {
        ButterKnife.bind(this,mView);

        //下拉刷新
        mRefresh.setColorSchemeResources(R.color.color_badgeItem);
        mRefresh.setOnRefreshListener(this);

        initData();
        initDropDownMenu();

        // Retry reruns loadPublicData with the adapter's current page number.
        mMuView.setmOnRetryLinstener(view -> {loadPublicData();});//点击重试
    }

    private void initData(){
        LinearLayoutManager mLayoutM=new LinearLayoutManager(getContext());
        mRV.setLayoutManager(mLayoutM);
        mAdapter=new TourListAdapter(getContext(),mLayoutM,mRV,"10");
        mRV.setAdapter(mAdapter);

        mBaseTypeStr=vId+"";
        // Each page change the adapter reports becomes a loadPublicData call; reaching the bottom
        // triggers nothing here.
        mAdapter.setmOnPageChangeCallBack(new BaseBindingAdapter.onPageChangeCallBack() {
            @Override
            public void pageChangeCB() {
                loadPublicData();
            }

            @Override
            public void onPageArrBottom() {

            }
        });

        mAdapter.initPagination();

        // idx indexes the adapter's current items, so the detail screen gets the row that was
        // touched.
        mAdapter.setmOnItemTouchCallBack(idx -> {
            start(PublicTourismDetailFragment.newInstance(101,mAdapter.getItems().get(idx)));
        });
    }

    private void initDropDownMenu(){

        initDropDownTypeData();
        initDropDownAreaData("");
        // The first listener handles type picks by index into mTypeList; the last one only toasts
        // the chosen title.
        mMenu.setMenuAdapter(new DropAdapter(getContext(), mListMap, mFilterDoneListener, null, mFilter2DoneListener));


    }

    /**
     * 类别
     */
    Map<String, List<String>> mListMap;
    List<ValueEnt> mTypeList;
    /**
     * Labels are added in mTypeList's order, so a menu position maps back to the same ValueEnt.
     * When the list is null, the TYPE entry holds null.
     */
    private void initDropDownTypeData(){
        mTypeList =BoxUtil.getDic_PubType(vId);
        List<String> mStr=null;
        if(mTypeList!=null) {
            //一级type
            mStr = new ArrayList<>();
            for (ValueEnt val : mTypeList) {
                mStr.add(val.getLabel());
            }
        }
        //一级type
        mListMap=new HashMap<>();
        mListMap.put("TYPE", mStr);
    }

    /**
     * 区
     */
    private void initDropDownAreaData(String AreaId){

    }

    @Override
    public void onRefresh() {
        // The spinner that shows during refresh is switched off in the request's onStart.
        mAdapter.doPaginationRefresh();
    }


    /**
     * 加载列表
     */
    private void loadPublicData(){
        // A request is sent only while the adapter's isArriverBottom flag is set; otherwise the
        // call does nothing.
        if(mAdapter.isArriverBottom) {
            // For example, vId 3 with sub-type value 7 picked sends businessTyped "3,7".
            GetRequest mRequest = SkNet.getInstance().doGetReq("api/v1/puhui/findBusinessList", false)
                    .params("pageNo", String.valueOf(mAdapter.pageNo))
                    .params("pageSize", mAdapter.pageSize)
                    .params("businessTyped", mBaseTypeStr + mSecondTypeStr + mAreaStr)
                    .cacheMode(CacheMode.NO_CACHE)
                    .syncRequest(false);
            mRequest.execute(new SkCallBack<Pagination>() {
                @Override
                public void onStart() {
                    // The spinner is stopped here because MyMultipleView's loading state now shows
                    // progress.
                    mMuView.showLoading();

                    //如果刷新开启就关闭
                    if (mRefresh.isRefreshing()) {
                        mRefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onSuccess(Pagination businessEnt) {
                    // A total count of zero shows the empty view and adds nothing to the adapter.
                    if (Long.valueOf(businessEnt.count) == 0)
                        mMuView.showEmpty();
                    else {
                        // The adapter receives the total count, and a true result means the last
                        // page was reached.
                        if (mAdapter.doPaginationProcess(businessEnt.count)) {
                            //滑动到底部就显示toast
                            ToastUtil.showShort("到底了");
                        }
                        if (businessEnt.list != null) {
                            mAdapter.addList(businessEnt.list);
                        }
                        mMuView.showContent();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Network failures get the network-error view and other codes the generic
                    // error view; the base callback still handles the error afterwards.
                    if (e.getCode() == ErrInfo.ERR_NET_ERR)
                        mMuView.showNetError();
                    else
                        mMuView.showError();
                    super.onError(e);
                }
            });
        }
    }

    private OnFilterDoneListener mFilterDoneListener= (position, positionTitle, urlValue) -> {
        // The new value replaces any earlier pick, and pagination is reset so the next load uses
        // the new filter.
        mSecondTypeStr=","+mTypeList.get(position).getValue();
        mMenu.setCurrentIndicatorText(positionTitle);
        mAdapter.initPagination();
        mMenu.close();
    };

    private OnFilterDoneListener mFilter2DoneListener= (position, positionTitle, urlValue) -> {
        // Only echoes the chosen title; mAreaStr is not changed.
        ToastUtil.showShort(positionTitle);
    };


}
