/*
 * Union home screen. ViewDo adds a banner at index 0 and a menu at index 1 to the bound layout,
 * fills both with fixed entries and builds a loading dialog. Menu taps navigate by posting
 * StartBrotherEvent on EventBus: id 126 either opens the login page or runs an application lookup
 * by phone, and every other id routes through Contact.getRouter. The lookup shows the dialog while
 * it runs and chooses its destination from the first returned application's status. onDestroy
 * detaches both view controllers and dismisses the dialog.
 */
package com.zenlenix.internetunion.union_func.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.base.Base2BackFragment;
import com.zenlenix.internetunion.contact.Contact;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.custom.LoadingDialog;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.index_func.vc.BannerVC;
import com.zenlenix.internetunion.index_func.vc.MenuVC;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zenlenix.internetunion.mine_func.ui.UnionAuditFragment;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.public_func.CouMenuVC;
import com.zenlenix.internetunion.union_func.entity.UnionJoinAudit;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MUHomeFragment extends Base2BackFragment {

    @BindView(R.id.Union_Home_LT)
    AutoLinearLayout mLT;

    BannerVC mBanner;
    CouMenuVC mMenu;

    /**
     * Created in ViewDo; it supplies the login flag and the stored user JSON that
     * validatorPhoneVer reads.
     */
    RxSharedPreferences mMessRx;

    /**
     * Shown in the request's onStart and dismissed in onError, onSuccess and onDestroy; each of
     * these checks it for null first.
     */
    LoadingDialog mDialog;
    /**
     * Set on every lookup; its id and phone are passed to UnionAuditFragment when an application
     * is still under review.
     */
    User user;

    public static MUHomeFragment newInstance() {

        Bundle args = new Bundle();

        MUHomeFragment fragment = new MUHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_union_home;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    public String TitleName() {
        return "我的工会";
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
        mBanner = new BannerVC(getContext());
        // The index argument sets the order inside mLT, so the banner comes first and the menu,
        // attached at index 1, follows it.
        mBanner.attachRoot(mLT, 0);
        mMessRx = SPCenter.getInstance().createSP();

        List<String> mBannerList = new ArrayList<>();
        mBannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1506503843725&di=1b55abaf1a199052b57f2dc33891c0e5&imgtype=0&src=http%3A%2F%2Fpic.58pic.com%2F58pic%2F11%2F96%2F33%2F96858PICsyb.jpg");
        mBanner.fillData(mBannerList);

        mMenu = new CouMenuVC(getContext(), 4, "工会业务");
        mMenu.attachRoot(mLT, 1);
        List<MenuEnt> menuList = new ArrayList<>();
        menuList.add(new MenuEnt(126, "个人转会", R.drawable.nav_ico_jyyj, 0));
        menuList.add(new MenuEnt(127, "单位建会", R.drawable.nav_ico_yl, 0));
        menuList.add(new MenuEnt(128, "工会查询", R.drawable.nav_ico_ms, 0));
        menuList.add(new MenuEnt(129, "入(转)会查询", R.drawable.nav_ico_gh, 0));
        mMenu.fillData(menuList);

        // Neither back nor an outside touch closes the dialog, so only the request callbacks or
        // onDestroy dismiss it.
        LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(getContext())
                .setMessage("查询中...")
                .setShowMessage(true)
                .setCancelable(false)
                .setCancelOutside(false);
        mDialog = loadBuilder.create();

        mMenu.setmOnMenuTouchCallBack(new MenuVC.MenuTouchCallBack() {
            @Override
            public void touchItem(MenuEnt ent, int pos) {
                // Only id 126 has its own path; 127, 128 and 129 all fall through to the router
                // lookup.
                switch (ent.mId) {
                    case 126:
                        //通过API查询该用户本人是否有申请且申请状态，如果存在需要重新提交或申请中时直接跳转到查询界面
                        if (mMessRx.getInteger("IU_LO_FLAG", 0).get() == 1) {
                            validatorPhoneVer();
                        } else {
                            EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance()));
                        }
                        break;
                    default:
                        EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(ent.mId)));
                        break;
                }
            }
        });
    }

    /**
     * 查询该手机号是否有申请，且申请状态允许重新申请，如果有审核中，则直接跳过去查询
     */
    private void validatorPhoneVer() {
        // The user logged in at the time of the tap is parsed from the JSON stored under
        // IU_USER_INFO; a message shows instead of a query when the user or phone is missing.
        user = JSON.parseObject(mMessRx.getString("IU_USER_INFO").get(), User.class);
        if (this.user != null && !TextUtils.isEmpty(this.user.phone)) {
            // One page of up to 10 applications, filtered by the user's phone; NO_CACHE means the
            // status is always fetched fresh.
            GetRequest request = SkNet.getInstance().doGetReq("api/v1/sys/userApply/joinList2",false);
            request.params("pageNo","1").params("pageSize","10").params("keywords",user.phone);
            request.cacheMode(CacheMode.NO_CACHE).execute(new SkCallBack<UnionJoinAudit>() {
                @Override
                public void onStart() {
                    if (mDialog != null) {
                        mDialog.show();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    ToastUtil.showLong("查询失败，请重试");
                    if(mDialog != null){
                        mDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(UnionJoinAudit t) {
                    // count arrives as a string and is parsed here; both it and the list must be
                    // non-empty. For example, count "2" with two entries means only the first
                    // entry is examined.
                    if(Integer.valueOf(t.count) > 0 && t.list.size() > 0) {
                        UserApply apply = t.list.get(0);
                        if(apply.zt.equals("0") || apply.zt.equals("1") || apply.zt.equals("4")){//可以重新申请
                            EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(126)));
                        }else{
                            // Any status other than "0", "1" or "4" opens the audit page for this
                            // user's id and phone.
                            EventBus.getDefault().post(new StartBrotherEvent(UnionAuditFragment.newInstance(user.id, user.phone)));
                        }
                    }else{
                        // With no application on record, the user goes to the same page as a
                        // re-application.
                        EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(126)));
                    }
                    // The dialog is closed only after the navigation event has been posted.
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });
        } else {
            // Reached when the stored JSON gives no user or the user has no phone, so no request
            // is sent.
            ToastUtil.showLong("未能在身份信息中读取到手机号，请联系管理员补充");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mMenu and mBanner are assigned in ViewDo, so this depends on ViewDo having run first.
        mMenu.detachedRoot();
        mBanner.detachedRoot();
        if(mDialog != null){
            mDialog.dismiss();
        }
    }
}
