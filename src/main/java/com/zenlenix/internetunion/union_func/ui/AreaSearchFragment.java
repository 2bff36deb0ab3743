/*
 * Lets the user pick an area: spinners narrow the region level by level, and a list shows the
 * areas one level below the current choice. The argument "1" gives a city, area and street cascade
 * whose list starts from parent id 0. Any other value gives an area and street cascade starting
 * from ROOT_AREA_ID. Each spinner change loads the next spinner's options and refreshes the list
 * through RefreshAreaListByArea, which disposes any earlier pending request. Tapping a list item
 * returns that Area both as a fragment result and as an EventBus event, then closes the screen.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base3BackFragment;
import com.zenlenix.internetunion.contact.ErrInfo;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.event.AreaChooseEvent;
import com.zenlenix.internetunion.mine_func.mvp.imodel.UnionSearchMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.internetunion.mine_func.mvp.presenter.UnionSearchPresenter;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.union_func.adapter.AreaListAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * The ISaveValueVi here is the one imported from mine_func, not the union_func interface of the
 * same name.
 */
public class AreaSearchFragment extends Base3BackFragment<UnionSearchPresenter, ISaveValueVi> implements ISaveValueVi {

    /**
     * Argument key under which newInstance stores the isShowProvice string read in ViewDo.
     */
    private static final String PARAM = "AreaSearchFragment_Param";

    @BindView(R.id.SK_MMV)
    MyMultipleView mMultView;

    @BindView(R.id.Union_Search_RV)
    RecyclerView mRV;

    @BindView(R.id.Union_Search_Area)
    Spinner mArea;

    @BindView(R.id.Union_Search_City)
    Spinner mCity;

    @BindView(R.id.Union_Search_Street)
    Spinner mStreet;

    /**
     * Only the exact string "1" selects the three-spinner cascade; it must be non-null because
     * ViewDo calls equals on it.
     */
    String isShowProvice;

    AreaListAdapter mAdapter;

    /**
     * Last area id requested; the state view's retry listener reloads this id.
     */
    long areaId = 0L;
    /**
     * The pending list request, disposed when a new one starts or when the view is destroyed.
     */
    Disposable mCall;

    /**
     * Static and mutable, so every instance shares it: three-spinner mode rewrites it on each
     * selection and resets it to 10000 when the city goes back to its first item, and two-spinner
     * mode reads whatever value is left.
     */
    public static long ROOT_AREA_ID = 10000;

    /**
     * Keeping the flag in the arguments bundle lets it survive fragment recreation.
     */
    public static AreaSearchFragment newInstance(String isShowProvice) {
        Bundle args = new Bundle();
        args.putString(PARAM, isShowProvice);
        AreaSearchFragment fragment = new AreaSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_area_search_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public UnionSearchPresenter presenterInstance() {
        return new UnionSearchPresenter(new UnionSearchMo());
    }

    @Override
    public void onToast(String toaMsg) {
        ToastUtil.showShort(toaMsg);
    }

    /**
     * This screen has no form, so field errors, button states and loading changes are ignored.
     */
    @Override
    public void onErr(int bId, String errMsg) {
    }

    @Override
    public void onBtnStatus(int bId, boolean checkFlag) {
    }

    @Override
    public void onLoad(boolean openFlag) {
    }

    @Override
    public void onPop() {
        pop();
    }

    @Override
    public boolean useBusEvent() {
        return false;
    }

    /**
     * There are no form values to give, so callers get null.
     */
    @Override
    public Map getEditInfo() {
        return null;
    }

    @Override
    public void removeBtnErrStatus() {

    }

    @Override
    public String TitleName() {
        return "区域选择";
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
        isShowProvice = getArguments().getString(PARAM);

        mRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AreaListAdapter(getContext());

        // Retry reads the areaId field when tapped, so it repeats whichever level was requested
        // last.
        mMultView.setmOnRetryLinstener(view -> RefreshAreaListByArea(areaId));

        // Three-level mode: the city spinner and the list both start from the children of id 0.
        if (isShowProvice.equals("1")) {
            mCity.setVisibility(View.VISIBLE);
            SpinnerNetData.getUnionNetData(0L, mCity);

            RefreshAreaListByArea(0L);


            mCity.setSelection(0, false);
            mCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position 0 means no choice; any other item is an Area whose id feeds the
                    // next spinner and the list. For example, a city with id 1101 fills mArea with
                    // its children, sets ROOT_AREA_ID to 1101 and lists findLowerLevelArea/1101.
                    if (i != 0) {
                        SpinnerNetData.getUnionNetData(((Area) mCity.getSelectedItem()).id, mArea);
                        ROOT_AREA_ID = ((Area) mCity.getSelectedItem()).id;
                        RefreshAreaListByArea(ROOT_AREA_ID);
                    } else {
                        // Clearing the city resets the area spinner, whose own listener then runs,
                        // and lists the children of 10000.
                        if (mArea.getSelectedItemPosition() != 0) {
                            mArea.setSelection(0);
                        }

                        ROOT_AREA_ID = 10000;
                        RefreshAreaListByArea(ROOT_AREA_ID);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            mArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Choosing an area loads its streets and lists its children. Going back to the
                    // first item clears the street and lists the city's children, or lists nothing
                    // new if no city is chosen either.
                    if (i != 0) {
                        SpinnerNetData.getUnionNetData(((Area) mArea.getSelectedItem()).id, mStreet);
                        ROOT_AREA_ID = ((Area) mArea.getSelectedItem()).id;
                        RefreshAreaListByArea(ROOT_AREA_ID);
                    } else {
                        if (mStreet.getSelectedItemPosition() != 0) {
                            mStreet.setSelection(0);
                        }
                        if (mCity.getSelectedItemPosition() != 0) {
                            ROOT_AREA_ID = ((Area) mCity.getSelectedItem()).id;
                            RefreshAreaListByArea(ROOT_AREA_ID);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            mStreet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A street lists its own children; clearing it falls back to the area's
                    // children when an area is chosen.
                    if (i != 0) {

                        ROOT_AREA_ID = ((Area) mStreet.getSelectedItem()).id;
                        RefreshAreaListByArea(ROOT_AREA_ID);

                    } else {
                        if (mArea.getSelectedItemPosition() != 0) {
                            ROOT_AREA_ID = ((Area) mArea.getSelectedItem()).id;
                            RefreshAreaListByArea(ROOT_AREA_ID);

                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Clickability is decided on each touch before the spinner's own handling, which the
            // false return keeps, so the area spinner opens only once a city is chosen.
            mArea.setOnTouchListener((view, motionEvent) -> {
                if (mCity.getSelectedItemPosition() == 0) {
                    mArea.setClickable(false);
                } else {
                    mArea.setClickable(true);
                }
                return false;
            });

            // Same rule one level down: the street spinner depends on the area choice.
            mStreet.setOnTouchListener((view, motionEvent) -> {
                if (mArea.getSelectedItemPosition() == 0) {
                    mStreet.setClickable(false);
                } else {
                    mStreet.setClickable(true);
                }
                return false;
            });
        } else {
            // Two-level mode: areas come from ROOT_AREA_ID, which may still hold an id left by a
            // three-level instance, while the list starts at the fixed 10000.
            SpinnerNetData.getUnionNetData(ROOT_AREA_ID, mArea);

            RefreshAreaListByArea(10000L);

            mArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // An area loads its streets and lists its children; the first item resets the
                    // street spinner and lists the children of ROOT_AREA_ID.
                    if (i != 0) {
                        SpinnerNetData.getUnionNetData(((Area) mArea.getSelectedItem()).id, mStreet);
                        RefreshAreaListByArea(((Area) mArea.getSelectedItem()).id);
                    } else {
                        mStreet.setSelection(0);
                        RefreshAreaListByArea(ROOT_AREA_ID);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            mStreet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A street lists its children; clearing it goes back to the children of the
                    // area currently selected.
                    if (i != 0) {

                        RefreshAreaListByArea(((Area) mStreet.getSelectedItem()).id);

                    } else {
                        RefreshAreaListByArea(((Area) mArea.getSelectedItem()).id);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        // The chosen Area is delivered twice, as JSON under key "Area" in the fragment result and
        // as an AreaChooseEvent, so both result receivers and bus subscribers get it before the
        // screen closes.
        mAdapter.setmOnItemTouchCallBack(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("Area", JSON.toJSONString(mAdapter.getItems().get(position)));
            EventBus.getDefault().post(new AreaChooseEvent(mAdapter.getItems().get(position)));
            setFragmentResult(RESULT_OK, bundle);
            pop();
        });

        mRV.setAdapter(mAdapter);

        mStreet.setSelection(0,false);
    }


    @Override
    public void onDestroyView() {
        // Disposing here stops a late reply from touching views that are being torn down.
        if (mCall != null) mCall.dispose();
        super.onDestroyView();
    }

    private void RefreshAreaListByArea(long areaId) {
        this.areaId = areaId;
        // The level asked for last is the one listed: a reply still on its way for another is dropped.
        if (mCall != null) mCall.dispose();
        // The cache key is the id, so each parent id has its own cache entry; for example, areaId
        // 1101 requests findLowerLevelArea/1101 under key "1101".
        mCall = SkNet.getInstance().doGetReq("api/v1/sys/area/findLowerLevelArea/" + areaId, true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .cacheKey(areaId + "")
                .syncRequest(false)
                .execute(new SkCallBack<List<Area>>() {
                    @Override
                    public void onStart() {
                        mMultView.showLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error code picks the state view: no data shows empty, a network
                        // failure shows the net error page, and anything else shows the generic
                        // error.
                        if (e.getCode() == ErrInfo.ERR_EMP_DATA) {
                            mMultView.showEmpty();
                        } else if (e.getCode() == ErrInfo.ERR_NET_ERR) {
                            mMultView.showNetError();
                        } else {
                            mMultView.showError();
                        }
                    }

                    @Override
                    public void onSuccess(List<Area> area) {
                        // The list is cleared first so children of the previous level never
                        // remain; an empty reply shows the empty state instead of a blank list.
                        mAdapter.clearList();
                        if (area.size() != 0) {
                            mAdapter.addList(area);
                            mMultView.showContent();
                        } else {
                            mMultView.showEmpty();
                        }
                    }
                });
    }
}
