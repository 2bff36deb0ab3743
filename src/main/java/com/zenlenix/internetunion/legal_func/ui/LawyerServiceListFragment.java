/*
 * Shows a paged list of lawyers that can be filtered by area and by service type, on top of
 * BaseRecyclerViewFragment. doBeforeViewInit builds the drop-down filter menu from service types
 * loaded through BoxUtil. doAfterViewInit sets the top bar label and calls doRequest for the first
 * page. netParamMap reads mArea, which is set by the city chooser result, and mServiceTypeVal,
 * which is set by the first filter listener; both handlers then trigger a refresh. The callback
 * from getDataType passes the total count to the adapter's paging and switches the multi-state
 * view between empty, error and content.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.legal_func.adapter.LawyerAdapter;
import com.zenlenix.internetunion.legal_func.adapter.LawyerListAdapter;
import com.zenlenix.internetunion.legal_func.entity.Lawyer;
import com.zenlenix.internetunion.legal_func.entity.LawyerEnt;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.ui.CityChooseFragment;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LawyerServiceListFragment extends BaseRecyclerViewFragment<LawyerEnt, Lawyer> {

    /**
     * Request code that onFragmentResult matches to recognise the city chooser's result.
     */
    private static final int CITY_REQ = 1001;

    public static LawyerServiceListFragment newInstance() {

        Bundle args = new Bundle();

        LawyerServiceListFragment fragment = new LawyerServiceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.MenuDrop)
    DropDownMenu mMenu;
    /**
     * mTypeList feeds the filter menu; mServiceTypeVal stays null until a type is picked, and
     * netParamMap then sends an empty "field".
     */
    List<ValueEnt> mTypeList;
    String mSecondTypeStr = "";
    String mServiceTypeVal;
    /**
     * Null until the city chooser returns a result; netParamMap sends an empty area id in that
     * case.
     */
    @NonNull
    Area mArea;

    @Override
    public void RightClickDo() {
        // The chosen area comes back through onFragmentResult under CITY_REQ.
        startForResult(CityChooseFragment.newInstance(), CITY_REQ);
    }

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.NO_CACHE;
    }

    @Override
    public CallBack getDataType(MyMultipleView mMulView) {
        return new SkCallBack<Lawyer>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                    mMulView.showEmpty();
                } else if (e.getCode() == ErrInfo.ERR_NET_ERR) {
                    mMulView.showNetError();
                } else {
                    mMulView.showError();
                }
            }

            @Override
            public void onSuccess(Lawyer t) {
                // Paging is updated from the count string before any items are added, so it is
                // also updated on an empty result.
                getMAdapter().doPaginationProcess(t.count);
                // A count of "0" shows the empty view; a nonzero count with a null list leaves the
                // view state unchanged.
                if (t.count.equals("0")) {
                    mMulView.showEmpty();
                } else if (t.list != null) {
                    getMAdapter().addList(t.list);
                    mMulView.showContent();
                }
            }
        };
    }

    @Override
    public void getItemClickDo(List<LawyerEnt> data, int position) {
        // Opening the detail page is deferred by BASE_ROUTER_DELAY_TIME ms; the item's id is
        // converted to a String for newInstance.
        new Handler().postDelayed(() -> start(LawyerDetailFragment.newInstance(String.valueOf(data.get(position).id))), ComReqContact.Common.BASE_ROUTER_DELAY_TIME);
    }

    @Override
    public String getNetInterface() {
        return "api/v1/lawyer/getTLawyerPage";
    }

    @Override
    public boolean isSign() {
        return false;
    }

    @Override
    public void doBeforeViewInit() {
        initDropDownMenu();
    }

    private void initCityPos() {
        TextView mRightTV = mTopBar.getRightTV();
        // Default label shown until a city is chosen; it does not set mArea, so no area id is sent
        // for it.
        mRightTV.setText("江西省");
        mRightTV.setTextColor(Color.WHITE);
    }

    @Override
    public void doAfterViewInit() {
        initCityPos();
        // On the first request both filters are unset, so both parameters go out as empty strings.
        doRequest();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CITY_REQ:
                if (resultCode == RESULT_OK) {
                    // With RESULT_OK, data must carry a parcelable Area under "LocationInfo"; a
                    // null data bundle or Area would throw on the next lines.
                    mArea = data.getParcelable("LocationInfo");
                    mTopBar.getRightTV().setText(mArea.name);
                    doRefresh();
                }
                break;
        }
    }

    private void initDropDownMenu() {
        // The menu adapter gets the types under the key "TYPE", plus one listener for each filter
        // level.
        mTypeList = BoxUtil.getLawyerByServiceType(getString(R.string.Lawyer_ServiceType));
        Map<String, List<ValueEnt>> mListMap = new HashMap<>();
        mListMap.put("TYPE", mTypeList);
        MenuAdapter mAdapter = new LawyerAdapter(getContext(), mListMap, mFilterDoneListener, mFilter2DoneListener);
        mMenu.setMenuAdapter(mAdapter);
    }


    @Override
    public Map<String, String> netParamMap() {
        Map<String, String> mMap = new HashMap<>();
        // The keys are the server's parameter names; an unset filter is sent as "" rather than
        // omitted.
        mMap.put("user.area.id", mArea != null ? mArea.id + "" : "");
        mMap.put("field", mServiceTypeVal != null ? mServiceTypeVal : "");
        return mMap;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager manager, RecyclerView recyclerView) {
        return new LawyerListAdapter(getContext(), manager, recyclerView, "10");
    }

    @Override
    public String getTitleName() {
        return "服务律师";
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int ListLayoutResId() {
        return R.layout.lawyer_list_page;
    }

    /**
     * Stores the picked type's value, shows its title on the menu tab, resets paging and then
     * reloads with the new "field" parameter before closing the menu.
     */
    private OnFilterDoneListener mFilterDoneListener = (position, positionTitle, urlValue) -> {
        mServiceTypeVal = urlValue;
        mMenu.setCurrentIndicatorText(positionTitle);
        getMAdapter().doPaginationRefresh();
        LawyerServiceListFragment.super.doRefreashRequest();
        mMenu.close();
    };

    /**
     * The second filter level only shows a toast with the picked title; it changes no request
     * parameter.
     */
    private OnFilterDoneListener mFilter2DoneListener = (position, positionTitle, urlValue) -> ToastUtil.showShort(positionTitle);

}
