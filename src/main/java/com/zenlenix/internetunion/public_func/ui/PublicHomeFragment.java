/*
 * Builds the home page of the services section by attaching view controllers to mLT in order: a
 * banner, an untitled menu, a titled service menu and a news list window. Each menu is filled with
 * a fixed list of MenuEnt items, each given a numeric id, label and icon. onDetach detaches the
 * banner and the two menus.
 */
package com.zenlenix.internetunion.public_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.vc.BannerVC;
import com.zenlenix.internetunion.public_func.CouMenuVC;
import com.zenlenix.internetunion.public_func.vc.PublicNewsListWindowVC;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 普惠服务 页面
 */

public class PublicHomeFragment extends Base2BackFragment {

    @BindView(R.id.Public_Home_LT)
    AutoLinearLayout mLT;

    @BindView(R.id.Public_Home_LT2)
    AutoLinearLayout mLT2;

    /**
     * Kept as fields so that onDetach can reach the controllers created in ViewDo.
     */
    BannerVC mBanner;
    CouMenuVC mHomeModuleMenu;
    CouMenuVC mBookModuleMenu;
    PublicNewsListWindowVC mNewsModule;

    CouMenuVC mServiceModuleMenu;

    public static PublicHomeFragment newInstance() {
        Bundle args = new Bundle();
        PublicHomeFragment fragment = new PublicHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.public_home;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "普惠服务";
    }

    @Override
    public void LeftClickDo() {
        this.pop();
    }

    @Override
    public void RightClickDo() {

    }

    @Override
    public void ViewDo(View mView) {

        // The second argument of attachRoot sets the position inside mLT; the four controllers
        // take 0 to 3 in the order written.
        mBanner =new BannerVC(getContext(),"37");
        mBanner.attachRoot(mLT,0);

        // The two menus differ only in their second argument and title: 5 with no title here, 4
        // with a title for the service menu.
        mHomeModuleMenu =new CouMenuVC(getContext(),5,null);
        mHomeModuleMenu.attachRoot(mLT,1);

        mServiceModuleMenu =new CouMenuVC(getContext(),4,"便民服务");
        mServiceModuleMenu.attachRoot(mLT,2);

        mNewsModule = new PublicNewsListWindowVC(getContext());
        mNewsModule.attachRoot(mLT,3);

        // The items are listed here in the order given; an item's id does not follow its place in
        // the list, for example id 10 comes last.
        List<MenuEnt> mMenu = new ArrayList<>();
        mMenu.add(new MenuEnt(11, "美食", R.drawable.nav_ico_cycy,0));
        mMenu.add(new MenuEnt(12, "旅游", R.drawable.nav_ico_lyly,0));
        mMenu.add(new MenuEnt(13, "酒店", R.drawable.nav_ico_cxcx,0));
        mMenu.add(new MenuEnt(14, "医院", R.drawable.nav_ico_yljk,0));
        mMenu.add(new MenuEnt(15, "娱乐", R.drawable.nav_ico_xxyl,0));
        mMenu.add(new MenuEnt(10,"购物", R.drawable.nav_ico_lyly,0));
        mHomeModuleMenu.fillData(mMenu);

        List<MenuEnt> mMenu2 = new ArrayList<>();
        mMenu2.add(new MenuEnt(16, "就业", R.drawable.nav_ico_jy,0));
        mMenu2.add(new MenuEnt(17, "教育", R.drawable.nav_ico_jyyj,0));
        mMenu2.add(new MenuEnt(18, "养老", R.drawable.nav_ico_yl,0));
        mMenu2.add(new MenuEnt(19, "民生", R.drawable.nav_ico_ms,0));
        mMenu2.add(new MenuEnt(31, "汽车", R.drawable.nav_ico_qc,0));
        mMenu2.add(new MenuEnt(32, "公积金", R.drawable.nav_ico_gjj,0));
        mMenu2.add(new MenuEnt(33,"社保", R.drawable.nav_ico_sb,0));
        mServiceModuleMenu.fillData(mMenu2);


    }

    @Override
    public void onDetach() {
        // Runs after the base class has detached, then releases each controller's attachment to
        // its root.
        super.onDetach();
        mBanner.detachedRoot();
        mHomeModuleMenu.detachedRoot();
        mServiceModuleMenu.detachedRoot();
    }
}
