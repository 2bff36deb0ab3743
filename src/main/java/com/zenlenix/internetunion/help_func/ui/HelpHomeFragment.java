/*
 * Builds the hardship-assistance home page from three view controllers stacked in one linear
 * layout: a banner, a two-entry menu and a list window. ViewDo creates the loading dialog and the
 * controllers, attaches them in order and fills the menu locally, with no network call. A menu tap
 * reads the logged-in user and then does one of four things: opens login, shows a toast, posts a
 * navigation event, or (for the filing entry) asks the server whether a record exists. In that
 * last case it opens the apply screen or the info screen, depending on the returned code.
 * onDestroyView detaches the controllers and closes the dialog.
 */
package com.zenlenix.internetunion.help_func.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.Contact;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.custom.LoadingDialog;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.entity.BaseMsg;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.help_func.entity.DifficultWorker;
import com.zenlenix.internetunion.help_func.vc.HelpShowListWindowVC;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.index_func.vc.BannerVC;
import com.zenlenix.internetunion.index_func.vc.MenuVC;
import com.zenlenix.internetunion.legal_func.entity.LegalIndexEnt;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.CouMenuVC;
import com.zenlenix.internetunion.util.LoginUtil;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 困难帮扶
 */

public class HelpHomeFragment extends Base2BackFragment {
    @BindView(R.id.SkTopBar)
    SkTopBar mBar;

    /**
     * Set in ViewDo before the menu callback is registered, so it is ready when
     * validHelpCertificate reads IU_LO_FLAG from it.
     */
    RxSharedPreferences mMessRx;

    private BannerVC mBannerLT;
    private CouMenuVC mMenuLT;

    private HelpShowListWindowVC mNewsLT;
    @BindView(R.id.Index_Layout)
    AutoLinearLayout mLT;
    /**
     * Loading dialog shown while the existData request runs. It is dismissed on success, on error
     * and in onDestroyView.
     */
    LoadingDialog mDialog;

    private static final String ERR_CODE_400 = "退修改或审核不通过的次数用完了，不能再修改";
    private static final String ERR_CODE_1 = "档案存在且在审核";
    private static final String ERR_CODE_2 = "个人信息不完善，请联系所在工会管理员补充是否是农民工字段";

    public static HelpHomeFragment newInstance() {
        Bundle args = new Bundle();

        HelpHomeFragment fragment = new HelpHomeFragment();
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
        // As a side effect, hides the top bar's right button each time the title is requested.
        mTopBar.setRightIsVisable(false);
        return "困难帮扶";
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
        mMessRx = SPCenter.getInstance().createSP();
        // Neither back nor an outside touch closes the dialog, so only the request callbacks or
        // onDestroyView dismiss it.
        LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(getContext())
                .setMessage("加载中")
                .setShowMessage(true)
                .setCancelable(false)
                .setCancelOutside(false);
        mDialog = loadBuilder.create();
        mBannerLT = new BannerVC(getContext(), "35");
        mMenuLT = new CouMenuVC(getContext(), 2, null);
        mNewsLT = new HelpShowListWindowVC(getContext());
        // The indexes place the banner first, the menu second and the list third inside mLT.
        mBannerLT.attachRoot(mLT, 0);
        mMenuLT.attachRoot(mLT, 1);
        mNewsLT.attachRoot(mLT, 2);
        // Runs last because it registers the callback on mMenuLT and fills it, so the menu
        // controller must already exist and be attached.
        onInitData();
    }

    /**
     * Passes only the banner and menu lists to their controllers; the list window is not filled
     * here. ent and both of its lists must be non-null.
     */
    public void fillData(LegalIndexEnt ent) {
        mBannerLT.fillData(ent.mBanner);
        mMenuLT.fillData(ent.mMenu);
    }

    @Override
    public void onDestroyView() {
        // Each field stays null until ViewDo runs, so every cleanup is guarded. The super call
        // comes after the controllers have let go of their views.
        if (mBannerLT != null) {
            mBannerLT.detachedRoot();
        }

        if (mMenuLT != null) {
            mMenuLT.detachedRoot();
        }

        if (mNewsLT != null) {
            mNewsLT.detachedRoot();
        }
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void onInitData() {
        LegalIndexEnt indexEnt = new LegalIndexEnt();
        indexEnt.mMenu = new ArrayList<>();
        // The banner list stays empty, so this page gives the banner controller no items.
        indexEnt.mBanner = new ArrayList<>();
        // Only ids 7 and 8 are added, and the switch in the callback keys on these ids, so
        // changing an id here means changing its case too.
        indexEnt.mMenu.add(new MenuEnt(7, "困难建档", R.drawable.nav_ico_knjd, 0));
        indexEnt.mMenu.add(new MenuEnt(8, "审批流程", R.drawable.nav_ico_spjd, 0));
        mMenuLT.setmOnMenuTouchCallBack(new MenuVC.MenuTouchCallBack() {
            @Override
            public void touchItem(MenuEnt ent, int pos) {
                // The user is read again on every tap, so a login or logout done elsewhere takes
                // effect without rebuilding the menu.
                User user = LoginUtil.getInstance().getLoginUserInfoFromSharedPreference();
                switch (ent.mId) {
                    case 7: // 困难证审核
                        // A user with isFarmerWorkers set goes on to the server check. A user
                        // whose field is null gets a toast. With no user, the login page is
                        // opened.
                        if (user != null && user.isFarmerWorkers!=null) {
                            validHelpCertificate();
                        } else if (user!=null&&user.isFarmerWorkers==null){
                            ToastUtil.showLong("个人信息不完善，请联系所在工会管理员补充是否是农民工字段");
                        } else if (user==null) {
                            EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance()));
                        }
                        break;
                    case 8: // 审批流程
                        // The approval page needs only a logged-in user. Its target comes from
                        // Contact.getRouter with id 8.
                        if (user == null) {
                            EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance()));
                        } else {
                            EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(ent.mId)));
                        }
                        break;
                    default:
                        // Any other id is routed by Contact.getRouter without a login check.
                        EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(ent.mId)));
                        break;
                }

            }
        });
        fillData(indexEnt);
    }

    /**
     * Checks the stored flag before calling the network. A value of 1 posts to
     * api/v1/difficult/existData with caching off. Any other value, including the default 0 when
     * the key is missing, opens the login page instead.
     */
    private void validHelpCertificate() {
        if ((int) mMessRx.getInteger("IU_LO_FLAG", 0).get() == 1) {
            SkNet.getInstance().doPostReq("api/v1/difficult/existData", true).cacheMode(CacheMode.NO_CACHE).syncRequest(false).execute(new SkCallBack<String>() {
                @Override
                public void onStart() {
                    if (mDialog != null) {
                        mDialog.show();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Only the dialog is closed here; any other error handling happens in
                    // super.onError.
                    super.onError(e);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(String s) {
                    BaseMsg mMsg = JSON.parseObject(s, BaseMsg.class);
                    DifficultWorker mDW = null;
                    // data is turned back into a string and parsed again as DifficultWorker. When
                    // data is null, mDW stays null and the next page receives null.
                    if (mMsg.data != null) {
                        mDW = JSON.parseObject(mMsg.data.toString(), DifficultWorker.class);
                    }
                    // Code 200 opens a new application, and 400 or -1 opens the existing record.
                    // Any other code, such as 1 or 500, shows msg as a toast.
                    if (mMsg.code == 200) {
                        // 第一次建档
                        start(HelpApplyFragment.newInstance(mDW));
                    } else if (mMsg.code == 400 || mMsg.code == -1) {
                        // 修改档案
                        start(DiffInfoShowFragment.newInstance(mDW));
                    } else {
                        ToastUtil.showLong(mMsg.msg);
                    }
                    // Runs after every success branch, so the dialog closes whether or not a page
                    // was opened.
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }

            });
        } else {
            start(LoginPageFragment.newInstance());
        }
    }
}
