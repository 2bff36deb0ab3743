/*
 * Shows the user's personal tab and switches between a logged-out layout and a logged-in layout,
 * based on the integer preference IU_LO_FLAG (1 means logged in). getRootView binds the views,
 * registers with EventBus, creates the preference handles and asks the server whether the session
 * is still valid. Logging in arrives as a LoginStatusEvent, which stores the user as JSON and
 * signs into the TIMManager instant-messaging service; onResume retries that sign-in from the
 * stored JSON. Logout refreshes the token first and only then signs out of IM and clears local
 * caches. The top-bar scanner reads a QR code, checks that the account is bound to this device,
 * and posts the code to the server.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.internetunion.databinding.FraMineHomeBinding;
import com.zenlenix.internetunion.entity.TokenEnt;
import com.zenlenix.internetunion.entity.User;
import com.zenlenix.internetunion.index_func.dialog.CommonDialogFragment;
import com.zenlenix.internetunion.index_func.dialog.DialogFragmentHelper;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.legal_func.model.FriendshipInfo;
import com.zenlenix.internetunion.legal_func.model.UserInfo;
import com.zenlenix.internetunion.legal_func.utils.PushUtil;
import com.zenlenix.internetunion.mine_func.entity.ItemEnt;
import com.zenlenix.internetunion.mine_func.event.LoginStatusEvent;
import com.zenlenix.internetunion.mine_func.vc.CouItemListVC;
import com.zenlenix.internetunion.mine_func.vc.CouNoLineMenuVC;
import com.zenlenix.internetunion.net.base.SkNet;
import com.zenlenix.internetunion.net.callback.SkCallBack;
import com.zenlenix.internetunion.net.callback.SkSimpleCallBack;
import com.zenlenix.internetunion.util.DialogUtil;
import com.zenlenix.skeleton.base.BaseHomeFragment;
import com.zenlenix.skeleton.callback.PermissionsCallBack;
import com.zenlenix.skeleton.manager.PressionsManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.FriendInfoView;
import com.tencent.qcloud.tlslibrary.service.TlsBusiness;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ApiException;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements FriendInfoView so that the FriendshipManagerPresenter created in refreshUserProfile
 * can report profile results back through showUserInfo.
 */
public class MineHomeFragment extends BaseHomeFragment implements FriendInfoView {
    /**
     * Request code for the scanner activity; onActivityResult only parses results that carry this
     * code.
     */
    private static final int REQ_ZXING = 511;

    private static final String tag = MineHomeFragment.class.getSimpleName();
    /**
     * Messages shown in the shared mAlertDialog by the QR flow: this one appears when checkQr
     * fails with code 400, the next when the user has no imei, the third when the imei differs
     * from this device, and the last is toasted when checkQr succeeds.
     */
    private static final String USER_NO_AUTHORITY = "当前登录账户无下载数据权限，请使用有权限的账户扫描";
    private static final String NO_BIND_DEVICE = "该账户尚未绑定设备,请重新登录以绑定设备数据";
    private static final String BIND_DEVICE_NO_SAME = "当前设备非账户绑定设备，请联系相关管理员解绑设备";
    private static final String QR_CODE_LOGIN_SUC = "身份验证成功";
    @BindView(R.id.Mine_Fir_Part_Name)
    TextView mName;
    @BindView(R.id.Mine_Fir_Part_Union)
    TextView mUnion;
    @BindView(R.id.SkTopBar)
    SkTopBar mTopBar;
    @BindView(R.id.Mine_Fir_Part_LoginBtn)
    Button mLoginBtn;
    @BindView(R.id.Mine_Fir_Part_RegistTV)
    TextView mRegist;
    @BindView(R.id.Mine_Fir_Part_AuditTV)
    TextView mAudit;
    @BindView(R.id.Mine_Fir_Part)
    AutoLinearLayout mNoLoginPage;
    @BindView(R.id.Mine_Fir_Part_LoginPage)
    AutoLinearLayout mLoginPage;
    @BindView(R.id.Mine_Sec_CV)
    AutoLinearLayout mMenuLT;
    /**
     * Built in code rather than bound by ButterKnife; it is attached to mMenuLT in getRootView and
     * detached in onDestroy.
     */
    CouNoLineMenuVC mMenu;
    @BindView(R.id.Mine_Out_Part)
    AutoLinearLayout mOutPage;
    @BindView(R.id.Mine_Out)
    Button mOut;
    @BindView(R.id.Mine_Thi_CV)
    AutoLinearLayout mItemMenuLT;
    CouItemListVC mItemMenu;
    /**
     * Data-binding handle for the layout; setUser is fed from the cached preference JSON at
     * creation and again after an IM login succeeds.
     */
    FraMineHomeBinding mBinding;
    /**
     * Writes go through mMessPref while reads go through mMessRx, both obtained from SPCenter in
     * getRootView. The keys used are IU_LO_FLAG, IU_USER_INFO (User as JSON), IU_LO_USER and
     * IU_LO_PWD.
     */
    SharedPreferences mMessPref;
    RxSharedPreferences mMessRx;
    /**
     * Created once in getRootView with an empty message; every caller sets the message before
     * calling show.
     */
    AlertDialog mAlertDialog;
    /**
     * Assigned in onStart of the logout request; doTencentLogout dismisses it on every path, so it
     * must not be called before that request has started.
     */
    private CommonDialogFragment mLoadingFragment;
    FriendshipManagerPresenter friendshipManagerPresenter;

    /**
     * Arguments are an empty bundle; the fragment reads no arguments.
     */
    public static MineHomeFragment newInstance() {

        Bundle args = new Bundle();

        MineHomeFragment fragment = new MineHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // The dialog was built on this fragment's context, so it is dismissed before the view goes
        // away rather than left on screen.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    protected int LayoutResId() {
        return R.layout.fra_mine_home;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    /**
     * Any flag value other than 1, including the default 0 when the key is absent, selects the
     * logged-out layout.
     */
    final void initMineView() {
        int numFlag = mMessRx.getInteger("IU_LO_FLAG", 0).get();
        if (numFlag == 1) {
            refreshInfo();
            loginStatusView(true);
        } else {
            loginStatusView(false);
        }
    }

    /**
     * 检测本地登录状态
     */
    public void confirmLoginStatusFromNet() {
        // Asynchronous GET with caching off. On a network or API error the stored flag is left
        // untouched and the layout follows it. On success, a null user resets the flag and the
        // stored user before the layout is rebuilt, and a non-null user leaves the stored state as
        // it is.
        SkNet.getInstance()
                .doGetReq("api/v1/sys/user", true)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(new SkCallBack<User>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        initMineView();
                    }

                    @Override
                    public void onSuccess(User user) {
                        if (user == null) {
                            ToastUtil.showShort("用户登录失败");
                            // Two separate edits: the flag goes to 0 and the stored user JSON
                            // becomes empty, so the next IM auto-login and header fill find no
                            // user.
                            mMessPref.edit().putInt("IU_LO_FLAG", 0).apply();
                            mMessPref.edit().putString("IU_USER_INFO", "").apply();
                        }
                        initMineView();
                    }
                });
    }

    private void refreshInfo() {

    }

    /**
     * EventBus subscriber, active between register in getRootView and unregister in onDestroy.
     * Status 1 stores the user and shows the logged-in layout; every other status only switches to
     * the logged-out layout and leaves the preferences unchanged.
     */
    @Subscribe
    public void LoginStatus(LoginStatusEvent event) {
        if (event.status == 1) {
            initUserInfo(event.user);
            loginStatusView(true);
        } else {
            loginStatusView(false);
        }
    }

    /**
     * Dereferences user.company, so the event's user and its company must both be non-null. The
     * JSON saved here is what autoLoginIM and getRootView parse later.
     */
    private void initUserInfo(User user) {
        String json = JSON.toJSONString(user);
        mMessPref.edit().putString("IU_USER_INFO", json).apply();
        mName.setText(user.name);
        mUnion.setText(user.company.name);
        doTencentLogin(user);
    }

    /**
     * Signs in only when TIMManager reports an empty login user, so the repeated calls from
     * onResume and LoginStatus do not start a second login. The callback runs asynchronously and
     * reports to the UI through handler plus direct toasts.
     */
    private void doTencentLogin(User user) {

        if (TIMManager.getInstance().getLoginUser().isEmpty()) {
            TIMManager.getInstance()
                    .login(
                            user.id,
                            user.imPassword,
                            new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    // IM_LOG_ERR is queued for every failure code, so a failed
                                    // login always shows the generic toast in addition to the
                                    // code-specific reaction below.
                                    handler.sendEmptyMessage(IM_LOG_ERR);
                                    //错误码code和错误描述desc，可用于定位请求失败原因
                                    switch (code) {
                                        // Code 6208 offers a dialog to log in again, code 6200
                                        // shows the login_error_timeout string, and any other code
                                        // shows login_error.
                                        case 6208:
                                            new AlertView.Builder()
                                                    .setContext(getContext())
                                                    .setStyle(AlertView.Style.Alert)
                                                    .setTitle("温馨提示")
                                                    .setMessage("您的账号在其他终端登录，是否重新登录")
                                                    .setCancelText("取消")
                                                    .setOthers(new String[]{"同意"})
                                                    .setOnItemClickListener(
                                                            ((o, position) -> {
                                                                // Only position 0, the single entry passed to
                                                                // setOthers, opens the login page with
                                                                // FLAG_Auto_LOGIN; any other position just closes
                                                                // the dialog.
                                                                switch (position) {
                                                                    case 0:
                                                                        EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance(
                                                                                LoginPageFragment.FLAG_Auto_LOGIN)));
                                                                        break;
                                                                }
                                                            }))
                                                    .build()
                                                    .show();
                                            break;
                                        case 6200:
                                            ToastUtil.showLong(
                                                    getString(R.string.login_error_timeout));
                                            break;
                                        default:
                                            ToastUtil.showLong(getString(R.string.login_error));
                                            break;
                                    }
                                }

                                @Override
                                public void onSuccess() {
                                    if (user != null) {
                                        mBinding.setUser(user);
                                    }
                                    // IM_LOG_SUC has no case in handleMessage and falls into
                                    // default, so no toast is shown for success.
                                    handler.sendEmptyMessage(IM_LOG_SUC);
                                    PushUtil.getInstance();
                                    MessageEvent.getInstance();
                                    // Push registration needs an exact manufacturer string match,
                                    // and shouldMiInit must also confirm that this is the main
                                    // process, so other processes of the app do not register.
                                    if (Build.MANUFACTURER.equals("Xiaomi")) {
                                        //判断是否MainProcess
                                        if (shouldMiInit()) {
                                            MiPushClient.registerPush(
                                                    App.getInstance(),
                                                    "YOUR_MIPUSH_APP_ID",
                                                    "YOUR_MIPUSH_APP_KEY");
                                        }
                                    }
                                    // Runs after the IM login so that the nickname and photo are
                                    // written for the account that just signed in.
                                    refreshUserProfile(user);
                                }
                            });
        }
    }

    /**
     * @param user details info of the user,used to configure TIMUser information
     */
    final void refreshUserProfile(User user) {
        // The presenter keeps this fragment as its view, and getMyProfile delivers to
        // showUserInfo, which ignores the list. The setMyNick callbacks are empty, so a failed
        // nickname update goes unnoticed.
        friendshipManagerPresenter = new FriendshipManagerPresenter(this);
        friendshipManagerPresenter.getMyProfile();
        FriendshipManagerPresenter.setMyNick(
                user.name,
                user.photo,
                new TIMCallBack() {

                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
    }

    /**
     * Walks the running processes for the entry whose pid is this process and whose name equals
     * the package name. True only in the main process; a process with a suffixed name returns
     * false.
     */
    final boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = App.getInstance().getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached only from a successful token refresh. When an IM user is signed in, the layout
     * switch and the cache clearing in logout happen only on IM success, and an IM error keeps the
     * logged-in layout even though IU_LO_FLAG is already 0. When no IM user is signed in, the
     * layout switches straight away and logout is skipped.
     */
    private void doTencentLogout() {

        if (!TIMManager.getInstance().getLoginUser().isEmpty()) {
            TIMManager.getInstance()
                    .logout(
                            new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    mLoadingFragment.dismiss();
                                    handler.sendEmptyMessage(IM_OUT_ERR);
                                }

                                @Override
                                public void onSuccess() {
                                    mLoadingFragment.dismiss();
                                    mMessPref.edit().putString("IU_DIFFICULT_WORKER_INFO", "").apply();
                                    handler.sendEmptyMessage(IM_OUT_SUC);
                                    loginStatusView(false);
                                    logout();
                                    mMessPref
                                            .edit()
                                            .putString("IU_DIFFICULT_WORKER_INFO", "")
                                            .apply();
                                }
                            });
        } else {
            mLoadingFragment.dismiss();
            handler.sendEmptyMessage(IM_OUT_SUC);
            loginStatusView(false);
        }
    }

    /**
     * Clears the TLS session for the current id and then the UserInfo id, message and friendship
     * singletons. The id is read before it is set to null, so this order matters.
     */
    public void logout() {
        TlsBusiness.logout(UserInfo.getInstance().getId());
        UserInfo.getInstance().setId(null);
        MessageEvent.getInstance().clear();
        FriendshipInfo.getInstance().clear();
    }

    @Override
    public void showUserInfo(List<TIMUserProfile> users) {
    }

    /**
     * The logout section is shown and hidden together with the logged-in header, so the logout
     * button is never visible while logged out.
     */
    private void loginStatusView(boolean isLoginFlag) {

        if (isLoginFlag) {
            mNoLoginPage.setVisibility(View.GONE);
            mLoginPage.setVisibility(View.VISIBLE);
            mOutPage.setVisibility(View.VISIBLE);
        } else {
            mNoLoginPage.setVisibility(View.VISIBLE);
            mLoginPage.setVisibility(View.GONE);
            mOutPage.setVisibility(View.GONE);
        }
    }


    /**
     * Message codes for handler: 101 to 104 keep them distinct within its switch.
     */
    static final int IM_LOG_ERR = 102;
    static final int IM_LOG_SUC = 103;

    /**
     * Needs an empty IM login, flag 1 and stored user JSON that parses to a non-null User. For
     * example, after confirmLoginStatusFromNet clears IU_USER_INFO, parsing yields no user and the
     * login is skipped.
     */
    private void autoLoginIM() {
        if (TIMManager.getInstance().getLoginUser().isEmpty()) {
            int mLoFlag = mMessRx.getInteger("IU_LO_FLAG", 0).get();
            if (mLoFlag == 1) {
                String mUserInfo = mMessRx.getString("IU_USER_INFO").get();
                User user = JSON.parseObject(mUserInfo, User.class);
                if (user != null) {
                    doTencentLogin(user);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so an IM session lost in the background is restored without the
        // user logging in again.
        autoLoginIM();
    }

    final static int IM_OUT_ERR = 101;
    final static int IM_OUT_SUC = 104;

    /**
     * Built with the no-argument constructor on the thread that creates the fragment, so IM
     * callbacks post here and the toasts run on that thread's looper.
     */
    protected Handler handler =
            new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case IM_OUT_ERR:
                            ToastUtil.showShort("当前IM账号退出失败");
                            break;
                        case IM_LOG_ERR:
                            ToastUtil.showShort("IM系统登录失败，请稍后重试");
                            break;
                        case IM_OUT_SUC:
                            ToastUtil.showShort("当前IM账号退出成功");
                            break;
                        default:
                            break;
                    }
                }
            };

    /**
     * The order matters: views and the binding must exist, and both preference handles must be
     * created, before the cached user is read and confirmLoginStatusFromNet runs, because its
     * callbacks read the flag and change view visibility.
     */
    @Override
    protected void getRootView(View mView) {

        ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);

        mAlertDialog = DialogUtil.getAlertDialog(
                getContext(),
                "提示", "", "好", null, new DialogUtil.DialogCallBack() {
                    @Override
                    public void onConfirm() {
                        mAlertDialog.hide();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

        mBinding = DataBindingUtil.bind(mView);

        mMessPref = SPCenter.getInstance().getDefaultSP();

        mMessRx = SPCenter.getInstance().createSP();

        // Fills the header from the cached JSON at once; the server check that follows may still
        // switch to the logged-out layout.
        User user = JSON.parseObject(mMessRx.getString("IU_USER_INFO").get(), User.class);

        if (user != null) {
            mBinding.setUser(user);
        }

        confirmLoginStatusFromNet();

        mTopBar.setLeftIsVisable(false);

        mTopBar.setOnTopbarClickListener(
                new SkTopBar.topbarClickLinstener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        // When logged in (flag 1), asks for camera permission and opens the
                        // scanner with REQ_ZXING; a refused permission does nothing. Otherwise the
                        // login page is started directly with start instead of through
                        // StartBrotherEvent.
                        if (mMessRx.getInteger("IU_LO_FLAG", 0).get() == 1) {
                            PressionsManager.getInstance()
                                    .getPressions(
                                            getContext(),
                                            Manifest.permission.CAMERA,
                                            getString(R.string.CONTACT_CAMERIA),
                                            new PermissionsCallBack() {
                                                @Override
                                                public void getPermissionSucc() {
                                                    startActivityForResult(
                                                            new Intent(
                                                                    getActivity(),
                                                                    CaptureActivity.class),
                                                            REQ_ZXING);
                                                }

                                                @Override
                                                public void getPermissionFailed() {

                                                }
                                            });
                        } else {
                            start(LoginPageFragment.newInstance());
                        }
                    }
                });

        mLoginBtn.setOnClickListener(this::onLoginClick);
        mRegist.setOnClickListener(this::onRegistClick);
        mAudit.setOnClickListener(this::onAuditClick);
        mOut.setOnClickListener(this::onLogoutClick);

        // MenuEnt ids 41 to 44 are passed to the menu in list order; the click handling for these
        // ids is not in this file.
        mMenu = new CouNoLineMenuVC(getContext(), 4, null);

        mMenu.attachRoot(mMenuLT);

        List<MenuEnt> mMenuList = new ArrayList<>();

        mMenuList.add(new MenuEnt(41, "收藏", R.drawable.nav_ico_lyly, 105));

        mMenuList.add(new MenuEnt(42, "评论", R.drawable.nav_ico_cycy, 0));

        mMenuList.add(new MenuEnt(43, "积分", R.drawable.nav_ico_cxcx, 0));

        mMenuList.add(new MenuEnt(44, "订单", R.drawable.nav_ico_yljk, 4));

        mMenu.fillData(mMenuList);

        mItemMenu = new CouItemListVC(getContext());

        mItemMenu.attachRoot(mItemMenuLT);

        List<ItemEnt> mItemList = new ArrayList<>();

        // ItemEnt entries carry ids 107 to 109 in display order.
        mItemList.add(new ItemEnt(R.drawable.nav_ico_knjd, "清空缓存", 107, null));

        mItemList.add(new ItemEnt(R.drawable.nav_ico_cxcx, "关于", 108, null));

        mItemList.add(new ItemEnt(R.drawable.nav_ico_yljk, "检查更新", 109, null));

        mItemMenu.fillData(mItemList);

    }

    /**
     * Each button posts a StartBrotherEvent carrying the new page instead of starting it here, so
     * whoever subscribes to that event performs the navigation.
     */
    void onLoginClick(View view) {
        EventBus.getDefault().post(new StartBrotherEvent(LoginPageFragment.newInstance()));
    }

    void onRegistClick(View view) {
        EventBus.getDefault().post(new StartBrotherEvent(RegistConfirmVerifFragment.newInstance()));
    }

    void onAuditClick(View view) {
        EventBus.getDefault().post(new StartBrotherEvent(UnionAuditFragment.newInstance()));
    }

    /**
     * Sends the stored username and password (empty strings if absent) to the token refresh. Only
     * a successful refresh clears IU_LO_FLAG and goes on to the IM logout; on error the dialog
     * closes and the user stays logged in locally.
     */
    final void onLogoutClick(View view) {
        SkNet.getInstance().doGetReq("api/v1/token/refresh", true)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .params("username", mMessRx.getString("IU_LO_USER", "").get())
                .params("password", mMessRx.getString("IU_LO_PWD", "").get())
                .execute(new SkCallBack<TokenEnt>() {
                    @Override
                    public void onStart() {
                        mLoadingFragment = DialogFragmentHelper.showProgress(getFragmentManager(), "退出中", false);
                    }

                    @Override
                    public void onError(ApiException e) {

                        mLoadingFragment.dismiss();

                        ToastUtil.showShort("退出失败,请联系管理员");
                    }

                    @Override
                    public void onSuccess(TokenEnt tokenEnt) {

                        mMessPref
                                .edit()
                                .putInt("IU_LO_FLAG", 0)
                                .apply();

                        doTencentLogout();
                    }
                });
    }

    @Override
    public void onDestroy() {

        // Paired with attachRoot in getRootView; unregister is paired with the register call
        // there.
        mMenu.detachedRoot();

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (requestCode == REQ_ZXING && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");

                    getUserInfoFromNet(result);

                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getActivity(), "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * 获取用户对象
     *
     * @param result 二维码码值
     */
    private void getUserInfoFromNet(String result) {
        // Fetches the current user, then posts LoginStatusEvent with status 1, which stores the
        // user and refreshes the header and IM login through LoginStatus. The scanned code itself
        // is sent only after the device check below.
        SkNet.getInstance()
                .doGetReq("api/v1/sys/user", true)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(
                        new SkCallBack<User>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                            }

                            @Override
                            public void onSuccess(User user) {
                                EventBus.getDefault()
                                        .post(new LoginStatusEvent(1, user));

                                // A null or empty imei shows NO_BIND_DEVICE. An imei that differs
                                // from App.getDeviceId_2 shows BIND_DEVICE_NO_SAME. Only an exact
                                // match sends the scanned value to the server.
                                if (!TextUtils.isEmpty(user.imei)) {
                                    if (user.imei.equals(App.getInstance().getDeviceId_2())) {
                                        sendCodeCmd2Server(result);
                                    } else {
                                        mAlertDialog.setMessage(BIND_DEVICE_NO_SAME);
                                        mAlertDialog.show();
                                    }

                                } else {
                                    mAlertDialog.setMessage(NO_BIND_DEVICE);
                                    mAlertDialog.show();
                                }
                            }
                        });
    }


    /**
     * 给后台发码指令
     *
     * @param args 二维码码值
     */
    private void sendCodeCmd2Server(String args) {

        // Posts the scanned value as uuid. An ApiException with code 400 shows USER_NO_AUTHORITY
        // in the dialog, and every other error falls back to the default SkSimpleCallBack
        // handling.
        SkNet.getInstance()
                .doPostReq("api/v1/sys/user/checkQr", true)
                .params("uuid", args)
                .cacheMode(CacheMode.NO_CACHE)
                .syncRequest(false)
                .execute(
                        new SkSimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                if (e.getCode() == 400) {
                                    mAlertDialog.setMessage(USER_NO_AUTHORITY);
                                    mAlertDialog.show();
                                } else {
                                    super.onError(e);
                                }
                            }

                            @Override
                            public void onSuccess(String s) {
                                ToastUtil.showShort(QR_CODE_LOGIN_SUC);
                            }
                        });
    }
}
