/*
 * Lets the user pick a city, either from a four-column grid of areas read from the local store or
 * from the device's current location, and returns the choice to the previous fragment under the
 * key LocationInfo with RESULT_OK. ViewDo builds the grid and then starts locating. The location
 * callbacks set isFinishLocation and locationInfo, which the position label's tap handler reads to
 * decide whether to return the result, retry or ask the user to wait. onDestroyView releases the
 * shared LocationUtil instance.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.db.util.BoxUtil;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.index_func.util.MyGridLayoutManager;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.public_func.adapter.CityAdapter;
import com.zenlenix.internetunion.public_func.util.LocationUtil;

import java.util.List;

public class CityChooseFragment extends Base2BackFragment {

    public static CityChooseFragment newInstance() {

        Bundle args = new Bundle();

        CityChooseFragment fragment = new CityChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.CityChoose_RV)
    RecyclerView CityChooseRV;
    @BindView(R.id.CityChoose_Pos)
    TextView CityChoosePos;

    CityAdapter mAdapter;
    List<Area> mCityList;
    /**
     * Starts at 0; the success callback sets 1 and the failure callback sets 2; a tap while at 2
     * resets it to 0 and locates again.
     */
    int isFinishLocation = 0;//0 正在定位 1定位成功 2定位失败

    @Override
    protected int LayoutResId() {
        return R.layout.city_choose_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "城市选择";
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    public void RightClickDo() {

    }

    /**
     * Only read once isFinishLocation is 1; it then holds either a stored Area or a built one
     * carrying id -1L.
     */
    Area locationInfo;

    @Override
    public void ViewDo(View mView) {

        MyGridLayoutManager mLayoutManager = new MyGridLayoutManager(getContext(), 4);
        CityChooseRV.setLayoutManager(mLayoutManager);
        CityChooseRV.setNestedScrollingEnabled(false);
        mAdapter = new CityAdapter(getContext());
        CityChooseRV.setAdapter(mAdapter);
        // Read once here; the item tap callback below indexes the adapter's items, not this field.
        mCityList = BoxUtil.getArea_Data("10000", 3);
        mAdapter.addList(mCityList);
        initCityPos();

        CityChoosePos.setOnClickListener(v -> {
            if (isFinishLocation == 1) {
                Bundle mBundle = new Bundle();
                mBundle.putParcelable("LocationInfo", locationInfo);
                setFragmentResult(RESULT_OK, mBundle);
                pop();
            } else if (isFinishLocation == 2) {
                // Going back to 0 before relocating means further taps during the retry show the
                // wait toast instead of starting another request.
                isFinishLocation = 0;
                initCityPos();
            } else if (isFinishLocation == 0) {
                ToastUtil.showShort("正在定位中，请稍等");
            }
        });

        mAdapter.setmOnItemTouchCallBack(choosePos -> {
            Bundle mBundle = new Bundle();
            // The cast requires the adapter's item at choosePos to be Parcelable, otherwise a
            // ClassCastException is thrown here.
            mBundle.putParcelable("LocationInfo", (Parcelable) mAdapter.getItems().get(choosePos));
            setFragmentResult(RESULT_OK, mBundle);
            pop();
        });
    }


    private void initCityPos() {
        CityChoosePos.setText("定位中...");
        LocationUtil.getInstance().getLocation(new LocationUtil.LocationCB() {
            @Override
            public void getLocationInfo(BDLocation bdLocation) {
                // When no stored Area matches the located city, an Area is built from province
                // plus city name, with id -1L in place of a stored id.
                Area area = BoxUtil.getAreaByCityName(bdLocation.getCity());
                if (area != null) {
                    CityChoosePos.setText(area.name);
                    locationInfo = area;
                } else {
                    CityChoosePos.setText(bdLocation.getProvince() + bdLocation.getCity());
                    Area mArea = new Area();
                    mArea.name = bdLocation.getProvince() + bdLocation.getCity();
                    mArea.id = -1L;
                    locationInfo = mArea;
                }
                // Set after locationInfo is assigned in both branches, so a tap that sees 1 always
                // finds locationInfo filled.
                isFinishLocation = 1;
            }

            @Override
            public void getLocationInfoFailed() {
                CityChoosePos.setText("定位失败,请重试");
                isFinishLocation = 2;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Released before super so the location request is dropped while the fragment's views
        // still exist.
        LocationUtil.getInstance().release();
        super.onDestroyView();
    }
}
