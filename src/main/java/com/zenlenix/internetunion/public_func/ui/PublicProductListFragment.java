/*
 * Lists the products of one business using the hooks of BaseRecyclerViewFragment. doBeforeViewInit
 * reads the business id from the arguments, and getNetInterface and netParamMap then use it for
 * the request path and query. doAfterViewInit starts the first load through doRefresh. The
 * callback from getDataType feeds each page into the adapter created by getAdapter and switches
 * the state view. Tapping a row opens PublicProductDetailFragment for that product.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.adapter.TourDetailProductAdapater;
import com.zenlenix.internetunion.public_func.entity.Goods;
import com.zenlenix.internetunion.public_func.entity.ProductPag;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicProductListFragment extends BaseRecyclerViewFragment<Goods, ProductPag>{
    private static final String ARG = "ProductList";

    /**
     * Business id taken from the arguments. It is null until doBeforeViewInit runs, and would then
     * appear as "null" in the request path.
     */
    private String busId;

    public static PublicProductListFragment newInstance(String id){
        Bundle args = new Bundle();
        args.putString(ARG, id);
        PublicProductListFragment fragment = new PublicProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public CacheMode getCacheMode() {
        return CacheMode.NO_CACHE;
    }

    @Override
    public CallBack getDataType(MyMultipleView mMulView) {
        return new SkCallBack<ProductPag>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                    mMulView.showEmpty();
                }else if(e.getCode() == ErrInfo.ERR_NET_ERR){
                    mMulView.showNetError();
                }else {
                    mMulView.showError();
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ProductPag t) {
                // count arrives as a string. "0" shows the empty view, otherwise a non-null list
                // switches to the content view.
                getMAdapter().doPaginationProcess(t.count);
                if(t.count.equals("0")){
                    mMulView.showEmpty();
                }
                else if(t.list != null) {
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }
        };
    }

    @Override
    public void getItemClickDo(List<Goods> data, int position) {
        // Passes the tapped product's id to the detail page, which reads it back as a long.
        start(PublicProductDetailFragment.newInstance(data.get(position).id));
    }

    @Override
    public String getNetInterface() {
        // The id goes into the path and is also sent as the businessId parameter, for example
        // busId "7" gives ".../findGoodsListByBusinessId/7?businessId=7".
        return "api/v1/puhui/findGoodsListByBusinessId/"+busId;
    }

    @Override
    public boolean isSign() {
        return false;
    }

    @Override
    public void doBeforeViewInit() {
        busId = getArguments().getString(ARG);

    }

    @Override
    public void doAfterViewInit() {
        doRefresh();
    }

    @Override
    public Map<String, String> netParamMap() {
        Map<String,String> map = new HashMap<>();
        map.put("businessId",busId);
        return map;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager manager, RecyclerView recyclerView) {
        // Builds the list adapter with the given layout manager and RecyclerView and the string
        // "10".
        return new TourDetailProductAdapater(getContext(), manager, recyclerView, "10");
    }

    @Override
    public String getTitleName() {
        return "商品列表";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        return new MyLayoutManager(getContext());
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.public_product_pic_window;
    }

    @Override
    public void RightClickDo() {

    }
}
