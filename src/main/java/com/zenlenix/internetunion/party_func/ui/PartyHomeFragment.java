/*
 * Assembles the party home page from view components. A banner and a CouMenuVC menu are inserted
 * into mLLT, a two-tab news pager gets a More link, and a picture menu goes into mLLT2. ViewDo
 * builds them in that order and then calls fillData, which loads fixed entries into both menus and
 * so needs both to exist. The More link reads the current tab and posts a StartBrotherEvent on
 * EventBus carrying a full NewsListFragment for that category. onDestroy detaches the three
 * attached components.
 */
package com.zenlenix.internetunion.party_func.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.custom.MeasureViewPager;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.entity.PicMenuEnt;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.ui.NewsListFragment;
import com.zenlenix.internetunion.index_func.ui.NewsWindowsNoSwipFragment;
import com.zenlenix.internetunion.index_func.vc.BannerVC;
import com.zenlenix.internetunion.index_func.vc.CouPicMenuVC;
import com.zenlenix.internetunion.party_func.vc.ArticleListWindowVC;
import com.zenlenix.internetunion.party_func.vc.CategoryListVC;
import com.zenlenix.internetunion.party_func.vc.TZGGListWindowVC;
import com.zenlenix.internetunion.public_func.CouMenuVC;
import com.zenlenix.skeleton.adapter.BaseVpAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class PartyHomeFragment extends Base2BackFragment {
    @BindView(R.id.Party_LL)
    AutoLinearLayout mLLT;
    @BindView(R.id.Party_LL2)
    AutoLinearLayout mLLT2;
    @BindView(R.id.Sk_TL)
    TabLayout mTL;
    @BindView(R.id.Sk_VP)
    MeasureViewPager mVP;
    @BindView(R.id.ListWindow_More)
    TextView mMore;
    BannerVC mBanner;
    CouMenuVC mHomeModuleMenu;
    CouPicMenuVC mPicModuleMenu;
    TZGGListWindowVC mSecondNews;
    ArticleListWindowVC mFirstNews;
    CategoryListVC mCategory,mCategory2,mCategory3;

    public static PartyHomeFragment newInstance() {

        Bundle args = new Bundle();

        PartyHomeFragment fragment = new PartyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_party_home_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "党建专栏";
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
        mBanner = new BannerVC(getContext(),"460534531699511296");
        // Indices 0 and 1 put the banner and then the menu at the top of mLLT, ahead of the
        // layout's own children.
        mBanner.attachRoot(mLLT,0);
        mHomeModuleMenu = new CouMenuVC(getContext(),4,null);
        mHomeModuleMenu.attachRoot(mLLT,1);
        // The pager is built between the two menus; fillData at the end needs both menus already
        // created.
        initNewsList();
        mPicModuleMenu = new CouPicMenuVC(getContext(),"专题专栏");
        mPicModuleMenu.attachRoot(mLLT2);

        fillData();
    }

    private void initNewsList(){
        // Tab titles and pages are parallel arrays, and the More click handler's switch uses the
        // same order: position 0 and 1 map to the same category ids as the pages here.
        String[] mTitle = new String[]{"工作动态","通知公告"};
        List<SupportFragment> mList = new ArrayList<>();
        mList.add(NewsWindowsNoSwipFragment.newInstance("460499392709791744"));
        mList.add(NewsWindowsNoSwipFragment.newInstance("460534531699511296"));
        BaseVpAdapter mAdapter = new BaseVpAdapter(getChildFragmentManager() , mList , mTitle);

        mVP.setAdapter(mAdapter);
        mTL.setupWithViewPager(mVP);
        // A ViewPager raises any limit below 1 to 1, so with only two pages both stay loaded.
        mVP.setOffscreenPageLimit(0);

        mMore.setOnClickListener(v -> {
            // The tab index chooses which full list to open; any index other than 0 or 1 does
            // nothing.
            int pos = mVP.getCurrentItem();
            switch (pos){
                case 0 :
                    // The new NewsListFragment carries its title and is not opened here; opening
                    // it is left to whichever subscriber handles StartBrotherEvent.
                    EventBus.getDefault().post(new StartBrotherEvent(NewsListFragment.newInstance("460499392709791744","工作动态")));
                    break;
                case 1 :
                    EventBus.getDefault().post(new StartBrotherEvent(NewsListFragment.newInstance("460534531699511296","通知公告")));
                    break;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Each component is null-checked because onDestroy may run before ViewDo created it.
        if (mBanner != null){
            mBanner.detachedRoot();
        }
        if (mHomeModuleMenu != null){
            mHomeModuleMenu.detachedRoot();
        }
        if (mPicModuleMenu != null){
            mPicModuleMenu.detachedRoot();
        }
        super.onDestroy();
    }

    public void fillData(){
        List<MenuEnt> mMenu = new ArrayList<>();
        // Menu ids run 1001 to 1008, each paired with a title and a drawable, and the trailing 0
        // is passed unchanged.
        mMenu.add(new MenuEnt(1001,"思想宣传", R.drawable.ico_sxxc,0));
        mMenu.add(new MenuEnt(1002,"主题教育", R.drawable.ico_ztjy,0));
        mMenu.add(new MenuEnt(1003,"专项活动", R.drawable.ico_zxhd,0));
        mMenu.add(new MenuEnt(1004,"机关文化", R.drawable.ico_jgdj,0));
        mMenu.add(new MenuEnt(1005,"党风廉政", R.drawable.ico_dflz,0));
        mMenu.add(new MenuEnt(1006,"党建知识", R.drawable.ico_djzs,0));
        mMenu.add(new MenuEnt(1007,"学习园地", R.drawable.ico_xxyd,0));
        mMenu.add(new MenuEnt(1008,"支部建设", R.drawable.ico_zbjs,0));
        mHomeModuleMenu.fillData(mMenu);
        List<PicMenuEnt> mPicMenu = new ArrayList<>();
        // Image paths are relative. The ids are not in listed order: 1016 comes first, then 1012
        // to 1015, then 1017.
        mPicMenu.add(new PicMenuEnt(1016,"好人榜","/static/website_app/bananer_hr.png"));
        mPicMenu.add(new PicMenuEnt(1012,"春节回乡调研","/static/website_app/bananer_cj.png"));
        mPicMenu.add(new PicMenuEnt(1013,"道德讲堂","/static/website_app/bananer_dd.png"));
        mPicMenu.add(new PicMenuEnt(1014,"党建+工作","/static/website_app/bananer_dj.png"));
        mPicMenu.add(new PicMenuEnt(1015,"扶贫帮建","/static/website_app/bananer_fp.png"));
        mPicMenu.add(new PicMenuEnt(1017,"雷锋志愿服务活动","/static/website_app/bananer_lf.png"));

        mPicModuleMenu.fillData(mPicMenu);
    }

}
