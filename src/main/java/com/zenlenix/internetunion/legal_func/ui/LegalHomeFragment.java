/*
 * Builds the legal-services home screen by stacking four view controllers into one bound linear
 * layout: a banner, a two-item menu, a lawyer list and a tabbed news area. Banner, menu and tabs
 * are filled at once from fixed local data, while the lawyer list is filled later by a network
 * request. Navigation from this screen posts StartBrotherEvent on the EventBus instead of starting
 * fragments directly, so a subscriber such as LegalRootFragment opens the target. The controllers
 * are created in ViewDo and released in onDetach.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.Contact;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.vc.BannerVC;
import com.zenlenix.internetunion.index_func.vc.MenuVC;
import com.zenlenix.internetunion.legal_func.entity.Lawyer;
import com.zenlenix.internetunion.legal_func.entity.LegalIndexEnt;
import com.zenlenix.internetunion.legal_func.entity.TabEnt;
import com.zenlenix.internetunion.legal_func.vc.LegalLawyerVC;
import com.zenlenix.internetunion.legal_func.vc.TabWindowsVC;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkSimpleCallBack;
import com.zenlenix.internetunion.public_func.CouMenuVC;
import com.zenlenix.internetunion.util.LoginUtil;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class LegalHomeFragment extends Base2BackFragment {
    /**
     * Container that holds every view controller; the generated binding class assigns it before
     * ViewDo runs.
     */
    @BindView(R.id.Index_Layout) AutoLinearLayout mLT;
    private BannerVC mBannerLT;
    private CouMenuVC mMenuLT;
    private LegalLawyerVC mLawyerLT;
    private TabWindowsVC mTabWindowLT;
    /**
     * Preferences handle created in ViewDo and read later by the menu touch callback to check the
     * stored login flag.
     */
    RxSharedPreferences mMessRx;
    public static LegalHomeFragment newInstance() {
        Bundle args = new Bundle();
        LegalHomeFragment fragment = new LegalHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int LayoutResId() {
        return R.layout.legal_fra_index;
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
    public String TitleName() {
        return "法律服务";
    }
    @Override
    public void LeftClickDo() {
        pop();
    }
    @Override
    public void RightClickDo() {
        mTopBar.setRightDraw(R.drawable.nav_ico_msg);
        // Opens the lawyer message screen only when LoginUtil reports a logged-in user; a
        // logged-out tap only sets the icon.
        if(LoginUtil.getInstance().confirmLoginStatusFromSharedPreference()){
            EventBus.getDefault().post(new StartBrotherEvent(LawyerMassageFragment.newInstance()));
        }

    }
    @Override
    public void ViewDo(View mView) {
        mMessRx=SPCenter.getInstance().createSP();
        // The second argument to attachRoot fixes each controller's position in the layout: banner
        // 0, menu 1, lawyer list 2, tabs 3. All four must exist before onInitData runs, because
        // fillData calls into them.
        mBannerLT=new BannerVC(getContext(),"29");
        mBannerLT.attachRoot(mLT,0);

        mMenuLT =new CouMenuVC(getContext(),2,null);
        mMenuLT.attachRoot(mLT,1);

        mLawyerLT=new LegalLawyerVC(getContext());
        mLawyerLT.attachRoot(mLT,2);
        // The tab area gets the child fragment manager, so any fragments it hosts belong to this
        // fragment rather than to the activity.
        mTabWindowLT=new TabWindowsVC(getContext(),getChildFragmentManager());
        mTabWindowLT.attachRoot(mLT,3);
        onInitData();
        initLawyerData();
        mMenuLT.setmOnMenuTouchCallBack(new MenuVC.MenuTouchCallBack() {
            @Override
            public void touchItem(MenuEnt ent, int position) {
                switch (ent.mId){
                    // Id 6 needs the stored IU_LO_FLAG preference to equal 1, with 0 as the
                    // default when it is unset. Otherwise the login page opens instead of the
                    // screen from Contact.getRouter.
                    case 6:
                        if(mMessRx.getInteger("IU_LO_FLAG",0).get()==1){
                            EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(ent.mId)));
                        }else {
                            EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance()));
                        }
                        break;
                    default://5号12351热线的响应
                        EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(ent.mId)));
                        break;
                }
            }
        });
    }
    /**
     * Fills only the banner, menu and tabs; the lawyer list is filled on its own by
     * initLawyerData.
     */
    public void fillData(LegalIndexEnt ent){
        mBannerLT.fillData(ent.mBanner);
        mMenuLT.fillData(ent.mMenu);
        mTabWindowLT.fillData(ent.mTabs);
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Each controller is null-checked because onDetach can run even when ViewDo never created
        // it.
        if(mBannerLT!=null) mBannerLT.detachedRoot();
        if(mMenuLT!=null) mMenuLT.detachedRoot();
        if(mLawyerLT!=null) mLawyerLT.detachedRoot();
        if(mTabWindowLT!=null) mTabWindowLT.detachedRoot();
    }
    /***固定的首页数据****/
    private void onInitData(){
        // Fixed content that needs no network call: one banner image, menu items with ids 5 and 6
        // that the touch callback switches on, and four tabs.
        LegalIndexEnt indexEnt=new LegalIndexEnt();
        indexEnt.mBanner=new ArrayList<>();
        indexEnt.mBanner.add("http://www.court.gov.cn/upload/image/2017/08/24/22/06/20170824220614_20886.jpg");

        indexEnt.mMenu=new ArrayList<>();
        indexEnt.mMenu.add(new MenuEnt(5,"12351热线",R.drawable.nav_ico_12351,0));
        indexEnt.mMenu.add(new MenuEnt(6,"主席邮箱",R.drawable.nav_ico_zxyx,0));

        indexEnt.mTabs=new ArrayList<>();
        indexEnt.mTabs.add(new TabEnt(1,"刑事","29","法律资讯"));
        indexEnt.mTabs.add(new TabEnt(1,"民事","102","法律资讯"));
        indexEnt.mTabs.add(new TabEnt(1,"经济","103","法律资讯"));
        indexEnt.mTabs.add(new TabEnt(1,"行政","104","法律资讯"));
        fillData(indexEnt);
    }
    private void initLawyerData() {
        // Requests page 1 with a page size of 3. The request is asynchronous because syncRequest
        // is false, and its result is cached under the key HomeLawyerList.
        SkNet.getInstance()
                .doGetReq("api/v1/lawyer/getTLawyerPage", true)
                .params("pageNo", "1")
                .params("pageSize", "3")
                .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                .cacheKey("HomeLawyerList")
                .syncRequest(false)
                .execute(new SkSimpleCallBack<Lawyer>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only delegates to the base callback, so the lawyer list keeps whatever
                        // it already showed.
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Lawyer lawyer) {
                        // mLawyerLT is safe to use here because ViewDo creates it before this
                        // request starts.
                        mLawyerLT.fillData(lawyer.list);
                    }
                });
    }
}
