/*
 * Model worker hall screen. ViewDo builds a banner (with a fixed id string), a menu and an
 * activity list view controller, and attaches them to mLT at positions 0, 1 and 2. It then fills
 * the menu with three fixed entries through onInitData and fillData. onDestroy detaches all three
 * controllers before calling super.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.vc.BannerVC;
import com.zenlenix.internetunion.legal_func.entity.LegalIndexEnt;
import com.zenlenix.internetunion.legal_func.vc.ActivityListWindowVC;
import com.zenlenix.internetunion.public_func.CouMenuVC;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class ModelWorkerHomeFragment extends Base2BackFragment{

    @BindView(R.id.ModelWorker_Index_Layout)
    AutoLinearLayout mLT;

    private BannerVC mBannerLT;
    private CouMenuVC mMenuLT;
    private ActivityListWindowVC mActLT;

    public static ModelWorkerHomeFragment newInstance() {

        Bundle args = new Bundle();

        ModelWorkerHomeFragment fragment = new ModelWorkerHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_model_worker_home;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "劳模展厅";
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
        mBannerLT = new BannerVC(getContext(),"472171934981820416");
        mMenuLT = new CouMenuVC(getContext(), 3, null);
        mActLT = new ActivityListWindowVC(getContext());

        // The indices fix the vertical order: banner, then menu, then activity list.
        mBannerLT.attachRoot(mLT, 0);
        mMenuLT.attachRoot(mLT, 1);
        mActLT.attachRoot(mLT, 2);
        onInitData();
    }

    /**
     * Only the entity's mMenu list is used; it is passed straight to the menu controller.
     */
    public void fillData(LegalIndexEnt ent){
        mMenuLT.fillData(ent.mMenu);
    }

    private void onInitData(){
        LegalIndexEnt indexEnt = new LegalIndexEnt();
        indexEnt.mMenu = new ArrayList<>();
        // The first argument is each entry's menu id. The third entry reuses the second entry's
        // icon.
        indexEnt.mMenu.add(new MenuEnt(21,"劳模风采",R.drawable.nav_ico_12351,0));
        indexEnt.mMenu.add(new MenuEnt(22,"劳动竞赛",R.drawable.nav_ico_zxyx,0));
        indexEnt.mMenu.add(new MenuEnt(23,"创新工作室",R.drawable.nav_ico_zxyx,0));

        fillData(indexEnt);
    }

    @Override
    public void onDestroy() {
        // The three controllers are assigned in ViewDo, so this depends on ViewDo having run.
        mBannerLT.detachedRoot();
        mMenuLT.detachedRoot();
        mActLT.detachedRoot();
        super.onDestroy();
    }
}
