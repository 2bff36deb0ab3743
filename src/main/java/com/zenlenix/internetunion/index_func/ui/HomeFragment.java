/*
 * Builds the home screen: a top bar, a banner and a menu component inserted into mLT, and a tabbed
 * ViewPager of four news lists. getRootView does all setup in order: it binds views, attaches the
 * components, fills the menu from a fixed list and wires the tabs. Last, it starts two
 * asynchronous requests. Those requests refresh the locally stored dictionary and area records,
 * and each ObjectBox table is replaced only when the server answers. On error the old records stay
 * and a toast is shown. onDetach detaches the two components created during setup.
 */
package com.zenlenix.internetunion.index_func.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.internetunion.index_func.entity.IndexEnt;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.index_func.vc.BannerVC;
import com.zenlenix.internetunion.index_func.vc.MenuVC;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkSimpleCallBack;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;
import com.zenlenix.skeleton.base.BaseHomeFragment;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhy.autolayout.AutoLinearLayout;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class HomeFragment extends BaseHomeFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * REQUEST CODE
     **/
    private final static int REQ_GET_PERMISSION = 71;
    private final static int REQ_CHANGE_SETTING = 72;

    @BindView(R.id.SkTopBar)
    SkTopBar mBar;
    @BindView(R.id.Index_News_ABL)
    AppBarLayout mABL;
    @BindView(R.id.Index_News_TLT)
    TabLayout mTLT;
    @BindView(R.id.Index_News_VP)
    ViewPager mVP;
    @BindView(R.id.Index_Layout)
    AutoLinearLayout mLT;

    // DataBase
    private Box<ValueEnt> mBox;
    // Native Component IT
    private BannerVC mBannerLT;
    private MenuVC mMenuLT;
    /**
     * Area records, refreshed the same way by initAreaData.
     */
    private Box<Area> mAreaBox;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_index;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.First_Root_FLT;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    protected void getRootView(View mView) {
        ButterKnife.bind(this, mView);
        mBar.setTitle("江西省总工会");
        mBar.setLeftIsVisable(false);
        mBar.setRightIsVisable(false);
        mBox = App.getInstance().getBoxStore().boxFor(ValueEnt.class);
        mAreaBox = App.getInstance().getBoxStore().boxFor(Area.class);
        mBannerLT = new BannerVC(getContext(), "2036");
        mMenuLT = new MenuVC(getContext());
        mBannerLT.attachRoot(mLT,0); // It must be executed after ButterKnife.bind
        mMenuLT.attachRoot(mLT,1); // It must be executed after ButterKnife.bind
        // Must follow creation of mMenuLT, since fillData passes the menu list straight to it.
        onInitData();
        // Titles pair with fragments by index, so both lists must keep the same order and a length
        // of four.
        String[] mTitle = {"工会头条", "地市工会", "民生热点", "活动展示"};
        List<SupportFragment> mList = new ArrayList<>();
        mList.add(NewsListNoSwipFragment.newInstance("460499392709791744",null)); // 工会头条
        mList.add(NewsListNoSwipFragment.newInstance("2036",null)); // 地市工会
        mList.add(NewsListNoSwipFragment.newInstance("37",null)); // 民生热点
        mList.add(NewsListNoSwipFragment.newInstance("472171934981820416",null)); // 活动展示
        BaseVpAdapter mAdapter = new BaseVpAdapter(getChildFragmentManager(), mList, mTitle);
        mVP.setAdapter(mAdapter);
        mTLT.setupWithViewPager(mVP);
        // A limit of 4 covers more than the 3 neighbours four pages can have, so every tab's
        // fragment stays alive once created.
        mVP.setOffscreenPageLimit(4);
        // 初始化字典
        initDictData();
        // 初始化区域
        initAreaData();
    }

    /**
     * Only the menu is filled; calling this before getRootView creates mMenuLT fails on a null
     * component.
     */
    public void fillData(IndexEnt ent) {
        mMenuLT.fillData(ent.mMenu);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both components are created in getRootView, so detaching them here assumes that setup
        // ran.
        mBannerLT.detachedRoot();
        mMenuLT.detachedRoot();
    }

    private void onInitData() {
        // Ten menu entries in display order, each with an id, a label, an icon and a trailing 0.
        IndexEnt indexEnt = new IndexEnt();
        indexEnt.mMenu = new ArrayList<>();
        indexEnt.mMenu.add(new MenuEnt(108, "党建专栏", R.drawable.ico_sj, 0));
        indexEnt.mMenu.add(new MenuEnt(0, "劳模展厅", R.drawable.ico_lm, 0));
        indexEnt.mMenu.add(new MenuEnt(1, "普惠服务", R.drawable.ico_ph, 0));
        indexEnt.mMenu.add(new MenuEnt(106, "工人疗养院", R.drawable.ico_gr, 0));
        indexEnt.mMenu.add(new MenuEnt(109, "工运史", R.drawable.ico_gy, 0));
        indexEnt.mMenu.add(new MenuEnt(105, "法律服务", R.drawable.ico_fl, 0));
        indexEnt.mMenu.add(new MenuEnt(3, "困难帮扶", R.drawable.ico_kn, 0));
        indexEnt.mMenu.add(new MenuEnt(2, "在线培训", R.drawable.ico_zx, 0));
        indexEnt.mMenu.add(new MenuEnt(104, "网上书屋", R.drawable.ico_ws, 0));
        indexEnt.mMenu.add(new MenuEnt(107, "我的工会", R.drawable.ico_wd, 0));
        fillData(indexEnt);
    }

    @Override
    public void onRefresh() {

    }

    private void initDictData() {
        // Built through SkNet with its second argument false; the area request below passes true.
        GetRequest request = SkNet.getInstance().doGetReq("api/v1/sys/dict", false);
        // Bypasses the cache and runs asynchronously, so getRootView returns before the dictionary
        // is stored.
        request.cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkSimpleCallBack<List<ValueEnt>>() {
                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs first, then a short toast; stored entries are left
                        // untouched.
                        super.onError(e);
                        ToastUtil.showShort("字典数据初始化失败");
                    }

                    @Override
                    public void onSuccess(List<ValueEnt> valueEnts) {
                        // Removing before putting replaces the whole table, so entries missing
                        // from the response disappear, and an empty list leaves the box empty.
                        mBox.removeAll();
                        mBox.put(valueEnts);
                    }
                });
    }

    private void initAreaData() {
        // Same no-cache asynchronous pattern as initDictData, applied to area records.
        GetRequest request = SkNet.getInstance().doGetReq("api/v1/sys/area/findAll",
                true);
        request.cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkSimpleCallBack<List<Area>>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtil.showShort("区域数据初始化失败");
                    }

                    @Override
                    public void onSuccess(List<Area> areas) {
                        // Replaces all stored areas with the response, as the dictionary refresh
                        // does.
                        mAreaBox.removeAll();
                        mAreaBox.put(areas);
                    }
                });
    }
}
