/*
 * Shows a paged list of businesses for one category id, filtered by a drop-down menu with three
 * columns: sub-type, area and rank order. Each filter listener stores its choice in a field, calls
 * the adapter's doPaginationRefresh, reloads with doRefresh and closes the menu. netParamMap turns
 * those fields into the request parameters for the list endpoint. The area starts at a fixed
 * default id. It can later be replaced by the city that LocationUtil finds, or by a city returned
 * from CityChooseFragment, and each such change rebuilds the menu before reloading. vId is
 * assigned only in getTitleName, so doBeforeViewInit and initDropDownMenu see the argument only if
 * getTitleName has already run.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.custom.ScrollSpeedLinearLayoutManger;
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.adapter.DropAdapter;
import com.zenlenix.internetunion.public_func.adapter.TourListAdapter;
import com.zenlenix.internetunion.public_func.callback.OnFilterCheckLinstener;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.internetunion.public_func.entity.Pagination;
import com.zenlenix.internetunion.public_func.util.LocationUtil;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店  餐饮美食  休闲娱乐 主列表 页面
 */

public class PublicBusinessListFragment extends BaseRecyclerViewFragment<Business, Pagination> {

    /**
     * Also the arguments key: newInstance stores the category id under it and getTitleName reads
     * it back.
     */
    private static final String TAG = "PublicBusinessListFragment";
    /**
     * Request code passed to startForResult and matched again in onFragmentResult.
     */
    private static final int CITY_REQ =1001;

    /**
     * 类别ID
     */
    int vId;
    /**
     * 类别ID，
     */
    String mBaseType;
    /**
     * 二级类别ID，子集类别
     */
    String mSecondType;

    /**
     * Filled by PublicBusinessListFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.MenuDrop)
    DropDownMenu mMenu;

    /**
     * Sub-type entries for vId. The TYPE column shows their labels in the same order, so a clicked
     * position indexes straight back into this list.
     */
    List<ValueEnt> mTypeList;
    /**
     * Child areas of the current area, queried with level argument 4, shown in the AREA column.
     */
    List<Area> mAreaType4List;
    /**
     * mRankType keeps the clicked index rather than the label, so picking the third label sends
     * ranktype "2".
     */
    List<String> mRankList;
    int mRankType;

    /**
     * netParamMap reads its id, so initAreaObj must have set it before the first request.
     */
    @NonNull
    Area mArea;


    /**
     * TYPE column: the clicked position picks the mTypeList entry whose value becomes
     * businessType. All three listeners follow the same order: store, show the title, refresh
     * pagination, reload, close.
     */
    private OnFilterDoneListener mFilterDoneListener =(position, positionTitle, urlValue) -> {
        mSecondType = mTypeList.get(position).getValue();
        mMenu.setCurrentIndicatorText(positionTitle);
        getMAdapter().doPaginationRefresh();
        doRefresh();
        mMenu.close();
    };
    /**
     * AREA column: keeps the whole Area object, and its id later fills both area parameters.
     */
    private OnFilterCheckLinstener mFilter3DoneListener = (area, urlValue) -> {
        mArea = area;
        mMenu.setCurrentIndicatorText(area.name);
        getMAdapter().doPaginationRefresh();
        doRefresh();
        mMenu.close();
    };

    /**
     * RANK column: the position itself is the rank type.
     */
    private OnFilterDoneListener mFilter4DoneListener = (position, positionTitle, urlValue) -> {
        mRankType = position;
        mMenu.setCurrentIndicatorText(positionTitle);
        getMAdapter().doPaginationRefresh();
        doRefresh();
        mMenu.close();
    };


    /**
     * Stores vId in the arguments; the field vId is filled from them later, in getTitleName.
     */
    public static PublicBusinessListFragment newInstance(int vId) {
        Bundle args = new Bundle();
        args.putInt(TAG, vId);
        PublicBusinessListFragment fragment = new PublicBusinessListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The top bar's right button opens the city chooser and expects a result under CITY_REQ.
     */
    @Override
    public void RightClickDo() {
        startForResult(CityChooseFragment.newInstance(),CITY_REQ);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A cancelled city choice keeps the current area and menu.
        if(CITY_REQ == requestCode && resultCode == RESULT_OK){
            // Reads the Area that the chooser places under the LocationInfo key; this replaces
            // whatever area was set before.
            mArea = (Area) data.getParcelable("LocationInfo");
            mTopBar.getRightTV().setText(mArea.name);
            ToastUtil.showShort("更改所在城市 : "+mArea.name);
            // Clears the existing menu views before initDropDownMenu sets a new adapter built from
            // the new area's children.
            mMenu.removeViews();
            initDropDownMenu(mArea);
            doRefresh();

        }
    }

    /**
     * 初始化所在城市
     */
    private void initCityPos() {
        // Shows a fixed default label straight away; the location callback may replace it later.
        TextView  mRightTV = mTopBar.getRightTV();
        mRightTV.setText("南昌市");
        mRightTV.setTextColor(Color.WHITE);
        LocationUtil.getInstance().getLocation(new LocationUtil.LocationCB() {
            @Override
            public void getLocationInfo(BDLocation location) {
                // The located city name is looked up in the local area store. The menu and list
                // are rebuilt only when the match differs from the default id 10080, because the
                // default area is already loaded by doAfterViewInit.
                Area area =BoxUtil.getAreaByCityName(location.getCity());
                 if(area !=null){
                     mArea = area;
                     if(mArea.id!= 10080L){
                         mRightTV.setText(mArea.name);
                         mMenu.removeViews();
                         initDropDownMenu(mArea);
                         doRefresh();
                     }
                 }else{
                     // City not in the store: only the label changes, to province plus city. mArea
                     // and the list stay as they are.
                     mRightTV.setText(location.getProvince()+location.getCity());
                 }

            }

            // A failed location leaves the default label and area in place.
            @Override
            public void getLocationInfoFailed() {
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Releases the LocationUtil singleton that initCityPos used, before the view goes away.
        LocationUtil.getInstance().release();
        super.onDestroyView();
    }

    @Override
    public CacheMode getCacheMode() {
        // With NO_CACHE, every filter change or refresh fetches from the network.
        return CacheMode.NO_CACHE;
    }

    @Override
    public CallBack getDataType(MyMultipleView mMulView) {
        return new SkCallBack<Pagination>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The error code chooses the placeholder: empty data, network error, or a generic
                // error for anything else.
                if (ErrInfo.ERR_EMP_DATA == e.getCode()) {
                    mMulView.showEmpty();
                } else if (ErrInfo.ERR_NET_ERR == e.getCode()) {
                    mMulView.showNetError();
                } else {
                    mMulView.showError();
                }
            }

            @Override
            public void onSuccess(Pagination t) {
                // The count string goes to the adapter's pagination before the empty check. Count
                // "0" shows the empty view; otherwise a non-null list is appended. A non-zero
                // count with a null list leaves the view unchanged.
                getMAdapter().doPaginationProcess(t.count);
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
    public void getItemClickDo(List<Business> data, int position) {
        // Opens the detail page after BASE_ROUTER_DELAY_TIME, passing 101 and the clicked
        // Business.
        new Handler().postDelayed(()->{
            start(PublicTourismDetailFragment.newInstance(101,data.get(position)));
        },ComReqContact.Common.BASE_ROUTER_DELAY_TIME);
    }

    @Override
    public String getNetInterface() {
        return "api/v1/puhui/getBusList";
    }

    @Override
    public boolean isSign() {
        return false;
    }

    @Override
    public void doBeforeViewInit() {
        mBaseType = vId + "";
        mRankType = 0;
        mSecondType = "";
        initAreaObj();
        initDropDownMenu(null);
    }

    private void initAreaObj() {
        // Reuses an existing Area object and overwrites only id and parentIds, so any name it held
        // is kept.
        if (mArea == null) {
            mArea = new Area();
        }
        mArea.id = 10080L;
        mArea.parentIds = "10080";
    }


    @Override
    public void doAfterViewInit() {
        // Loads the default-area list first. Locating starts afterwards and may trigger a second
        // refresh.
        doRefresh();
        initCityPos();
    }

    private void initDropDownMenu(Area area) {
        // A null area queries the children of "10080"; otherwise it queries the given area's id.
        // If the dictionary returns null, mStr stays null and the TYPE column receives null.
        mTypeList = BoxUtil.getDic_PubType(vId);
        if (area == null) {
            mAreaType4List = BoxUtil.getArea_Data("10080", 4);
        } else {
            mAreaType4List = BoxUtil.getArea_Data(String.valueOf(area.id), 4);
        }


        List<String> mStr = null;
        if (mTypeList != null) {
            mStr = new ArrayList<>();
            for (ValueEnt val : mTypeList) {
                mStr.add(val.getLabel());
            }
        }
        // Rebuilt on every call. Its order must match the positions that mFilter4DoneListener
        // stores.
        mRankList = new ArrayList<>();
        mRankList.add("智能排序");
        mRankList.add("人气排序");
        mRankList.add("评分排序");

        // DropAdapter reads the columns by the keys TYPE, AREA and RANK, and takes the three
        // listeners in the same column order.
        Map mListMap = new HashMap();
        mListMap.put("TYPE", mStr);
        mListMap.put("AREA", mAreaType4List);
        mListMap.put("RANK", mRankList);
        MenuAdapter mAdapter = new DropAdapter(getContext(), mListMap,
                mFilterDoneListener, mFilter3DoneListener, mFilter4DoneListener);
        mMenu.setMenuAdapter(mAdapter);
    }


    @Override
    public Map<String, String> netParamMap() {
        // Example: vId 11, no sub-type picked, default area, rank 0 gives type=11,
        // businessType="", area.id=10080, area.parentIds=10080, ranktype=0. Both area keys take
        // mArea.id.
        Map<String, String> map = new HashMap<>();
        map.put("type", mBaseType);
        map.put("businessType", mSecondType);
        map.put("area.id", mArea.id + "");
        map.put("area.parentIds", mArea.id + "");
        map.put("ranktype", mRankType + "");

        return map;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager manager, RecyclerView recyclerView) {
        return new TourListAdapter(getContext(), manager, recyclerView, "10");
    }

    @Override
    public String getTitleName() {
        // This is the only place vId is assigned; the title is then looked up by its string form.
        vId = getArguments().getInt(TAG);
        return BoxUtil.getPublicTitleByValue(String.valueOf(vId));
    }

    @Override
    public LinearLayoutManager getLayoutManger() {
        // Vertical and not reversed.
        return new ScrollSpeedLinearLayoutManger(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public int ListLayoutResId() {
        // This layout must contain the MenuDrop view that the binding class requires.
        return R.layout.public_bus_list;
    }
}
