/*
 * Shows a paged list of unions, filtered through three cascading city, area and street spinners,
 * and returns the union the user picks. The static ROOT_AREA_ID holds the narrowest area currently
 * selected and is sent as the areaId parameter of each list request. Each spinner listener updates
 * that id, loads the child spinner where there is one, and restarts paging from the first page.
 * Tapping a list row posts a UnionChooseEvent, hands the union back as JSON through the fragment
 * result, and pops the fragment. Errors and empty results switch the shared MyMultipleView between
 * its empty, network-error, error and content states.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.BaseRecyclerViewFragment;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.UnionEnt;
import com.zenlenix.internetunion.mine_func.adapter.UnionListAdapter;
import com.zenlenix.internetunion.mine_func.event.UnionChooseEvent;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.custom.SpinnerNetData;
import com.zenlenix.internetunion.union_func.ui.AreaSearchFragment;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.view.MyMultipleView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UnionSearchFragment
        extends BaseRecyclerViewFragment<Office, UnionEnt>
{

    /**
     * The arguments bundle is empty; no extra arguments are needed to build the fragment.
     */
    public static UnionSearchFragment newInstance()
    {
        Bundle args = new Bundle();

        UnionSearchFragment fragment = new UnionSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.Union_Search_City)
    Spinner               mCity;
    @BindView(R.id.Union_Search_Area)
    Spinner               mArea;
    @BindView(R.id.Union_Search_Street)
    Spinner               mStreet;
    /**
     * This field is static, so every instance shares it, and it keeps the last filter after the
     * fragment is gone. It is reset to the root area each time views are initialised.
     */
    static  String ROOT_AREA_ID;

    @Override
    protected int LayoutResId()
    {
        return R.layout.fra_union_search_page;
    }

    @Override
    protected int FrameLayoutId()
    {
        return R.id.HomeLayout;
    }

    /**
     * The chosen union is delivered in two ways: as an EventBus event and as the "Union" string in
     * the fragment result. Any receiver can listen on either one.
     */
    @Override
    public void getItemClickDo(List<Office> data, int position)
    {
        EventBus.getDefault().post(new UnionChooseEvent(data.get(position)));

        Bundle bundle = new Bundle();
        bundle.putString("Union", JSON.toJSONString(data.get(position)));
        setFragmentResult(RESULT_OK, bundle);
        pop();
    }

    @Override
    public String getNetInterface()
    {
        return "api/v1/sys/office/listByArea";
    }

    @Override
    public boolean isSign()
    {
        // List requests to this endpoint are flagged as signed.
        return true;
    }

    /**
     * Order matters here: the root id and the city list are set up before the listeners are
     * attached. The city spinner is moved to its placeholder at position 0 without animation.
     */
    @Override
    public void doBeforeViewInit()
    {
        ROOT_AREA_ID = "" + AreaSearchFragment.ROOT_AREA_ID;
        SpinnerNetData.getUnionNetData(AreaSearchFragment.ROOT_AREA_ID, mCity);
        mCity.setSelection(0, false);
        SpinnerChangeDo();

        // A retry from the error view restarts paging from the first page with the current
        // ROOT_AREA_ID.
        mMulView.setmOnRetryLinstener(v -> doRefreshRequestWithInitPagination());
    }

    @Override
    public void doAfterViewInit()
    {
        doRefresh();
    }

    @Override
    public Map<String, String> netParamMap()
    {
        Map<String, String> map = new HashMap<>();

        // This is the only request parameter, so the list is filtered by a single area id,
        // whichever spinner level set it last.
        map.put("areaId", ROOT_AREA_ID);
        return map;
    }

    @Override
    public BaseBindingAdapter getAdapter(LinearLayoutManager mManager, RecyclerView mRv)
    {
        return new UnionListAdapter(getContext(), mManager, mRv, "10");
    }

    @Override
    public String getTitleName()
    {
        return "工会选择";
    }

    @Override
    public LinearLayoutManager getLayoutManger()
    {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int ListLayoutResId()
    {
        // The list uses the same layout resource as the page itself.
        return R.layout.fra_union_search_page;
    }

    @Override
    public String TitleName()
    {
        return "工会选择";
    }

    @Override
    public void LeftClickDo()
    {
        pop();
    }

    @Override
    public void RightClickDo()
    {

    }

    /**
     * Position 0 in every spinner is the "no choice" entry, and each level only narrows the one
     * above it. For example, picking a city with id 12 loads that city's areas into mArea, sets
     * ROOT_AREA_ID to "12" and reloads page one.
     */
    private void SpinnerChangeDo()
    {
        mCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Any real city choice replaces the current filter, even if an area or street was
                // selected before.
                if (position != 0)
                {
                    Area mArea1 = (Area) mCity.getSelectedItem();
                    SpinnerNetData.getUnionNetData(mArea1.id, mArea);
                    ROOT_AREA_ID = "" + mArea1.id;
                    doRefreshRequestWithInitPagination();
                }
                else
                {
                    // Resetting the area to its placeholder fires the area listener. Because the
                    // city is now the placeholder, that listener leaves ROOT_AREA_ID alone.
                    if (UnionSearchFragment.this.mArea.getSelectedItemPosition() != 0)
                    {
                        UnionSearchFragment.this.mArea.setSelection(0);
                    }
                    // With no city chosen, the filter goes back to the root area id.
                    ROOT_AREA_ID = "" + AreaSearchFragment.ROOT_AREA_ID;
                    doRefreshRequestWithInitPagination();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        mArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                if (position != 0)
                {
                    Area mArea2 = (Area) mArea.getSelectedItem();
                    SpinnerNetData.getUnionNetData(mArea2.id, mStreet);
                    ROOT_AREA_ID = "" + mArea2.id;
                    doRefreshRequestWithInitPagination();
                }
                else
                {
                    // When the area goes back to the placeholder, the street spinner is reset and
                    // the query falls back to the city id if a city is selected.
                    if (UnionSearchFragment.this.mStreet.getSelectedItemPosition() != 0)
                    {
                        UnionSearchFragment.this.mStreet.setSelection(0);
                    }
                    if (mCity.getSelectedItemPosition() != 0)
                    {
                        ROOT_AREA_ID = "" + ((Area) mCity.getSelectedItem()).id;
                        doRefreshRequestWithInitPagination();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        mStreet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                if (position != 0)
                {
                    Area mArea3 = (Area) mStreet.getSelectedItem();
                    ROOT_AREA_ID = "" + mArea3.id;
                    doRefreshRequestWithInitPagination();
                }
                else
                {
                    // If the area is also the placeholder, the filter and the list are left as
                    // they are.
                    if (UnionSearchFragment.this.mArea.getSelectedItemPosition() != 0)
                    {
                        ROOT_AREA_ID = "" + ((Area) mArea.getSelectedItem()).id;
                        doRefreshRequestWithInitPagination();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        // A lower-level spinner is only clickable once its parent level has a selection
        mArea.setOnTouchListener((v, event) ->
        {
            // Clickability is recomputed on every touch from the parent spinner's current
            // position. Returning false lets the spinner handle the touch as usual.
            if (mCity.getSelectedItemPosition() == 0)
            {
                mArea.setClickable(false);
            }
            else
            {
                mArea.setClickable(true);
            }
            return false;
        });
        mStreet.setOnTouchListener((v, event) ->
        {
            if (mArea.getSelectedItemPosition() == 0)
            {
                mStreet.setClickable(false);
            }
            else
            {
                mStreet.setClickable(true);
            }
            return false;
        });
    }

    @Override
    public CacheMode getCacheMode()
    {
        // Every list request goes to the network; responses are not cached.
        return CacheMode.NO_CACHE;
    }

    @Override
    public CallBack getDataType(MyMultipleView mMulView)
    {
        return new SkCallBack<UnionEnt>()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onError(ApiException e)
            {
                super.onError(e);
                // Code 501 is shown as an empty list, 1002 as a network error, and any other code
                // as a generic error.
                if (e.getCode() == 501)
                {
                    mMulView.showEmpty();
                }
                else if (e.getCode() == 1002)
                {
                    mMulView.showNetError();
                }
                else
                {
                    mMulView.showError();
                }
            }

            @Override
            public void onSuccess(UnionEnt result)
            {
                // The pagination state is updated from count before the zero check. count is a
                // string, so "0" is matched by text. When count is non-zero but list is null, the
                // view state stays unchanged.
                getMAdapter().doPaginationProcess(result.count);
                if (result.count.equals("0"))
                {
                    mMulView.showEmpty();
                }
                else if (result.list != null)
                {
                    // New rows are appended, so a full reload relies on the pagination reset from
                    // doRefreshRequestWithInitPagination.
                    getMAdapter().addList(result.list);
                    mMulView.showContent();
                }
            }
        };
    }
}
