/*
 * Runs the app's main screen: it sets up the Tencent IM session settings, then loads RootFragment
 * as the root page. initTencentUserConfig caches the last TLS user id and signature in UserInfo
 * and, only while no IM user is logged in, installs a TIMUserConfig whose listeners drive the
 * on-screen prompts. Connection callbacks post to the handler, which shows or hides the reconnect
 * alert on the main thread. Forced-offline and expired-signature callbacks show reusable dialogs
 * that can open the login page. Each resume clears system notifications, the push counter and
 * Xiaomi push notifications.
 */
package com.zenlenix.internetunion.activity;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.alertview.AlertView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.application.App;
import com.zenlenix.internetunion.index_func.ui.RootFragment;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.legal_func.model.UserInfo;
import com.zenlenix.internetunion.legal_func.utils.PushUtil;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zenlenix.skeleton.base.BaseActivity;
import com.zenlenix.skeleton.base.BaseHomeFragment;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;
import com.tencent.imsdk.ext.sns.TIMUserConfigSnsExt;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;
import com.tencent.qcloud.tlslibrary.service.TLSService;
import com.tencent.qcloud.tlslibrary.service.TlsBusiness;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 主页面
 */
@Route(path = "/IU/Home")
public class HomeAct extends BaseActivity implements BaseHomeFragment.onBack2FirstListener {
    /**
     * Log tag, the class's simple name, used by the Wi-Fi authentication callback.
     */
    private static final String tag = HomeAct.class.getSimpleName();
    // 新的好友
    private static final String DO_ADD_FRIEND = "添加好友成功";
    private static final String DO_DEL_FRIEND = "删除好友成功";
    private static final String DO_ADD_FRIEND_REQ = "有好友申请信息";
    /**
     * alert, alertView1 and alertView2 are each created on first need and then reused, so repeated
     * events never build a second dialog of the same kind.
     */
    AlertView alert;//和服务器连接状态的提示
    AlertView alertView1;//强制登录提示
    AlertView alertView2;//票据过期提示

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread, so IM connection callbacks reach the dialogs there; what 0 means
     * disconnected, 1 means connected, and any other value is ignored.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    onConnectionDisconnected();
                    break;
                case 1:
                    onConnectionConnected();
                    break;
            }
        }
    };

    private void onConnectionConnected() {
        // Dismisses only an alert that has been built and is visible; if none has been created
        // yet, there is nothing to hide.
        if (alert != null && alert.isShowing()) {
            alert.dismiss();
        }
    }

    private void onConnectionDisconnected() {
        // An empty login user means IM is not logged in, so a toast replaces the reconnect alert.
        if (!TIMManager.getInstance().getLoginUser().isEmpty()) {//判断腾讯IM是否已经登录
            if (alert == null) {
                initAlertDialog();
            }
            alert.show();
        } else {
            ToastUtil.showShort("IM系统未登录");
        }
    }

    /**
     * 初始化Alert
     */
    private void initAlertDialog() {
        // The alert is not cancelable, so it stays up until its 关闭 button is pressed or a
        // reconnect dismisses it.
        alert = new AlertView.Builder().setContext(this)
                .setStyle(AlertView.Style.Alert)
                .setMessage("当前IM系统失去连接,正在尝试重连中...")
                .setCancelText("关闭")
                .setOthers(null)
                .setOnItemClickListener((o, position) -> {
                    switch (position) {
                        case AlertView.CANCELPOSITION: {
                            alert.dismiss();
                        }
                        break;
                    }
                }).build().setCancelable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // IM config is set up before the root fragment loads, so its listeners are in place when
        // the first page shows.
        setContentView(R.layout.act_home);
        //腾讯IM初始化
        initTencentUserConfig();

        // The root fragment is loaded only when none was restored after recreation, which avoids a
        // duplicate root.
        if (findFragment(RootFragment.class) == null) {
            loadRootFragment(R.id.HomeLayout, RootFragment.newInstance());
        }
    }

    @Override
    public void setDefaultFragmentBackground(int backgroundRes) {
        // The requested resource is ignored; every fragment background becomes color_badgeItem.
        super.setDefaultFragmentBackground(R.color.color_badgeItem);
    }

    @Override
    public void onBack2FirstFragment() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

    protected void onErrMsg(int code) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so notifications raised while the user was away
        // are cleared once they are back.
        clearNotification();
    }

    /**
     * 腾讯IM初始化
     */
    private void initTencentUserConfig() {
        //TLS初始化
        TlsBusiness.init(getApplicationContext());
        //TLS中获取最近登录的用户id
        String id = TLSService.getInstance().getLastUserIdentifier();
        //缓存id
        UserInfo.getInstance().setId(id);
        //获取对应usersig
        UserInfo.getInstance().setUserSig(TLSService.getInstance().getUserSig(id));

        // The user config is installed only when no IM user is logged in, so an active session's
        // config is left alone.
        if (TIMManager.getInstance().getLoginUser().isEmpty()) {
            initTIMUserConfig();
        }
    }

    /**
     * Returns true only when a running process has this process's pid and is named after the
     * package, that is, when this code runs in the main process; for a process named like
     * "package:push" the name differs and the method returns false.
     */
    private boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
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
     * 初始化配置IM
     */
    public void initTIMUserConfig() {
        // Builds the config step by step: base listeners first, then the message and relationship
        // extensions wrap it, then the event helpers hook in, and the final object goes to
        // TIMManager.
        TIMUserConfig userConfig = new TIMUserConfig()
                //设置用户状态变更事件监听器
                .setUserStatusListener(new TIMUserStatusListener() {
                    //被踢下线
                    @Override
                    public void onForceOffline() {
                        // The first force-offline event creates the dialog; later events show it
                        // again only if it is not already visible, so dialogs are never stacked.
                        if (alertView1 == null) {
                            alertView1 = new AlertView.Builder().setContext(HomeAct.this)
                                    .setStyle(AlertView.Style.Alert)
                                    .setTitle("温馨提示")
                                    .setMessage("您的账号在其他终端登录，是否重新登录")
                                    .setCancelText("取消").setOthers(new String[]{"同意"})
                                    .setOnItemClickListener((o, position) -> {
                                        // Position 0 is the first extra button, 同意, which opens
                                        // the login page with automatic login; cancel only closes
                                        // the dialog.
                                        switch (position) {
                                            case 0: {
                                                start(LoginPageFragment.newInstance(LoginPageFragment.FLAG_Auto_LOGIN));
                                            }
                                            break;
                                        }
                                    }).build();
                            alertView1.show();

                        } else {
                            if (!alertView1.isShowing()) {
                                alertView1.show();

                            }
                        }
                    }

                    //用户票据过期
                    @Override
                    public void onUserSigExpired() {
                        // Uses the same create-or-reshow pattern as the force-offline dialog, but
                        // with its own field, so the two prompts stay separate.
                        if (alertView2 == null) {
                            alertView2 = new AlertView.Builder().setContext(HomeAct.this)
                                    .setStyle(AlertView.Style.Alert)
                                    .setTitle("温馨提示")
                                    .setMessage("您的账号长时间未登录，是否重新登录")
                                    .setCancelText("取消").setOthers(new String[]{"同意"})
                                    .setOnItemClickListener((o, position) -> {
                                        switch (position) {
                                            case 0: {
                                                start(LoginPageFragment.newInstance(LoginPageFragment.FLAG_Auto_LOGIN));
                                            }
                                            break;
                                        }
                                    }).build();
                            alertView2.show();

                        } else {
                            if (!alertView2.isShowing()) {
                                alertView2.show();

                            }
                        }
                    }
                })
                //设置连接状态事件监听器
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        // what 1 marks the connected state, which dismisses the reconnect alert.
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        // desc travels in obj, but handleMessage branches on what alone, which is
                        // 0 here.
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = desc;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        // Wi-Fi authentication is only logged.
                        Log.i(tag, "onWifiNeedAuth");
                    }
                });

        //set message extension
        userConfig = new TIMUserConfigMsgExt(userConfig)//设置如消息扩展
                .enableStorage(true)
                .enableReadReceipt(true)
                .setMessageRevokedListener((
                        TIMMessageLocator timMessageLocator) -> {
                    //有人撤回消息
                    ToastUtil.showShort("撤回一条消息");

                });

        // Wraps the message-extended config, so both extensions apply to the same settings.
        userConfig = new TIMUserConfigSnsExt(userConfig)
                .enableFriendshipStorage(true);//设置关系链扩展

        //监听资料和关系链的修改
        RefreshEvent.getInstance().init(userConfig);
        //监听好友关系链
        userConfig = FriendshipEvent.getInstance().init(userConfig);
        //监听消息
        userConfig = MessageEvent.getInstance().init(userConfig);
        // Registers the fully wrapped config; the earlier steps only build it.
        TIMManager.getInstance().setUserConfig(userConfig);
    }


    /**
     * 清除悬浮通知
     */
    private void clearNotification() {
        //取消所有的通知栏
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, not only IM ones.
        notificationManager.cancelAll();
        // Resets the push count kept by PushUtil.
        PushUtil.resetPushNum();
        //小米推送内置角标
        MiPushClient.clearNotification(getApplicationContext());
    }

}
