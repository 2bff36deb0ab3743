/*
 * Lists unions for a place chosen through three cascading spinners (city, area, street) and
 * returns the union the user taps. ViewDo binds the views, fills the city spinner for the root id
 * 10000, loads the union list for that root, and then attaches the listeners. Each spinner
 * selection loads the choices for the next spinner and reloads the list for the most specific id
 * chosen. When position 0 is picked, the list falls back to the parent level's id.
 * RefreshUnionListByArea keeps one request in flight through mCall and shows or hides the progress
 * dialog through onLoad. A tap posts a UnionChooseEvent, sets a RESULT_OK result holding the union
 * as JSON, and pops the fragment.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base3BackFragment;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.UnionEnt;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.adapter.UnionListAdapter;
import com.zenlenix.internetunion.mine_func.event.UnionChooseEvent;
import com.zenlenix.internetunion.mine_func.mvp.imodel.UnionSearchMo;
import com.zenlenix.internetunion.mine_func.mvp.iview.ISaveValueVi;
import com.zenlenix.internetunion.mine_func.mvp.presenter.UnionSearchPresenter;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.util.DialogUtil;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class UnionSearchOnePageFragment extends Base3BackFragment<UnionSearchPresenter, ISaveValueVi> implements ISaveValueVi {

    @BindView(R.id.SK_MMV)
    MyMultipleView mMultView;
    @BindView(R.id.Union_Search_City)
    Spinner mCity;
    @BindView(R.id.Union_Search_Area)
    Spinner mArea;
    @BindView(R.id.Union_Search_Street)
    Spinner mStreet;
    @BindView(R.id.Union_Search_RV)
    RecyclerView mRV;
    /**
     * Created in ViewDo before any refresh can run, because onSuccess writes into it.
     */
    UnionListAdapter mAdapter;
    /**
     * Created in ViewDo; onLoad uses it without a null check, so onLoad must only run after
     * ViewDo.
     */
    ProgressDialog mDialog;
    /**
     * The list request currently in flight, kept so the next refresh can cancel it.
     */
    Disposable mCall;

    public UnionSearchOnePageFragment() {
    }

    public static UnionSearchOnePageFragment newInstance() {
        Bundle args = new Bundle();
        UnionSearchOnePageFragment fragment = new UnionSearchOnePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onToast(String toaMsg) {
        ToastUtil.showShort(toaMsg);
    }

    @Override
    public void onLoad(boolean openFlag) {
        if (openFlag) {
            mDialog.show();
        } else {
            mDialog.dismiss();
        }
    }

    @Override
    public void onPop() {
        pop();
    }

    @Override
    public boolean useBusEvent() {
        return false;
    }

    @Override
    public void onErr(int bId, String errMsg) {

    }

    @Override
    public void onBtnStatus(int bId, boolean checkFlag) {

    }

    @Override
    public void removeBtnErrStatus() {

    }

    @Override
    public Map getEditInfo() {
        return null;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_union_search_page;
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
    public String TitleName() {
        return "工会选择";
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
        ButterKnife.bind(this, mView);
        mDialog = DialogUtil.getProgressDialog(getContext(), "请稍等...", false);
        // 10000 is the root id. It is also used for the first list load below and again when the
        // city spinner goes back to position 0.
        SpinnerNetData.getUnionNetData(10000L, mCity);
        mRV.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new UnionListAdapter(getContext());
        // The first load runs before any spinner listener exists, so the page shows unions for the
        // root id straight away.
        RefreshUnionListByArea(10000L);
        mAdapter.setmOnItemTouchCallBack(new BaseBindingAdapter.onItemTouchCallBack() {
            @Override
            public void touchCB(int position) {
                // The event and the result are both sent before pop.
                EventBus.getDefault().post(new UnionChooseEvent(mAdapter.getItems().get(position)));
                // The "Union" key carries the same tapped item as the event above, serialized to
                // JSON with fastjson.
                Bundle bundle = new Bundle();
                bundle.putString("Union", JSON.toJSONString(mAdapter.getItems().get(position)));
                setFragmentResult(RESULT_OK, bundle);
                pop();
            }
        });
        mRV.setAdapter(mAdapter);
        mCity.setSelection(0, false);//默认为第一项
        mCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 means "no city chosen". For example, picking a city whose Area id is
                // 42 loads the areas of 42 into mArea and lists unions for 42, while picking
                // position 0 lists unions for 10000.
                if (position != 0) {
                    SpinnerNetData.getUnionNetData(((Area) mCity.getSelectedItem()).id, mArea);
                    RefreshUnionListByArea(((Area) mCity.getSelectedItem()).id);
                } else {
                    // If this changes the area selection, the area listener's position-0 branch
                    // can also fire and refresh the list again.
                    mArea.setSelection(0);
                    RefreshUnionListByArea(10000L);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern one level down. A chosen area fills the street spinner and lists
                // its own unions.
                if (position != 0) {
                    SpinnerNetData.getUnionNetData(((Area) mArea.getSelectedItem()).id, mStreet);
                    RefreshUnionListByArea(((Area) mArea.getSelectedItem()).id);
                } else {
                    mStreet.setSelection(0);
                    // With no area chosen, the list widens back to the selected city's id. For
                    // example, area reset under city 42 lists unions for 42.
                    RefreshUnionListByArea(((Area) mCity.getSelectedItem()).id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mStreet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    RefreshUnionListByArea(((Area) mStreet.getSelectedItem()).id);
                } else {
                    // With no street chosen, the list falls back to the selected area's id.
                    RefreshUnionListByArea(((Area) mArea.getSelectedItem()).id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches a single page of up to 1000 unions for the given area id and replaces the adapter's
     * contents. Each response is cached under the id's string, so every area has its own cache
     * entry. The connect timeout is 3000 ms.
     */
    private void RefreshUnionListByArea(long id) {
        // Cancelling the earlier request keeps a slow reply for an old selection from overwriting
        // the list for the newer one.
        if (mCall != null) mCall.dispose();
        mCall = SkNet.getInstance()
                .doGetReq("api/v1/sys/office/listByArea", true)
                .params("pageNo", "1")
                .params("pageSize", "1000")
                .params("areaId", "" + id)
                .connectTimeout(3000L)
                .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                .cacheKey("" + id)
                .syncRequest(false)
                .execute(new SkCallBack<UnionEnt>() {
                    @Override
                    public void onStart() {
                        onLoad(true);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the old list is not cleared. The call only hides the dialog
                        // after the base callback handles the error.
                        super.onError(e);
                        onLoad(false);
                    }

                    @Override
                    public void onSuccess(UnionEnt unionEnt) {
                        // The list is cleared first, so a count of "0" (compared as a string)
                        // leaves the list empty rather than keeping the previous area's unions.
                        mAdapter.clearList();
                        if (!unionEnt.count.equals("0"))
                            mAdapter.addList(unionEnt.list);
                        onLoad(false);
                    }
                });
    }
}
