/*
 * Application object that, on process start, stores itself in a static field and then initialises,
 * in order, routing, screen-size layout scaling, the global HTTP client, the ObjectBox store, the
 * map SDK, QR-code display, the Tencent messaging and TLS account SDKs, the X5 web environment and
 * crash reporting. initMap and initTencentSDK obtain the context through getInstance, so they
 * depend on the static field being set first. getBoxStore hands out the store built during
 * startup, or builds one on first use if none exists yet.
 */
package com.zenlenix.internetunion.application;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.telephony.TelephonyManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.SDKInitializer;
import com.zenlenix.internetunion.MyObjectBox;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.ComReqContact;
import com.zenlenix.internetunion.legal_func.model.UserInfo;
import com.zenlenix.internetunion.net.interceptor.SignInterceptor;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushNotification;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.tencent.qcloud.presentation.business.InitBusiness;
import com.tencent.qcloud.tlslibrary.service.TLSService;
import com.tencent.qcloud.tlslibrary.service.TlsBusiness;
import com.tencent.smtt.sdk.QbSdk;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhy.autolayout.config.AutoLayoutConifg;

import io.objectbox.BoxStore;
import io.objectbox.android.AndroidObjectBrowser;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public class App extends Application {

    /**
     * Assigned at the very start of onCreate and read by getInstance and getDeviceId_2.
     */
    private static App mApp;
    public static final int APP_ID = 1400060098;
    /**
     * Built by initOBModule during onCreate, or lazily by getBoxStore when still null.
     */
    private BoxStore mBoxStore;
    private boolean isInit = false;

    private static final int ACCOUNT_TYPE = 666;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the init calls below, since initMap and initTencentSDK pass
        // App.getInstance() to their SDKs and that returns this field once it is set.
        mApp = this;
        //阿里路由
        ARouter.init(mApp);
        // 适配初始化
        AutoLayoutConifg.getInstance().useDeviceSize();
        // 初始化网络请求
        try {
            // The IOException comes from opening the "cas.cer" asset in the middle of the builder
            // chain. Setters before that call (base URL, debug, timeouts, retries) have already
            // run, the ones after it have not, and startup carries on with the remaining SDKs.
            initNet();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // ObjectBox 数据库
        initOBModule();
        // 百度地图初始化
        initMap();
        // 二维码初始化
        initZxing();
        // 腾讯SDK初始化
        initTencentSDK();
        QbSdk.initX5Environment(mApp, null);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Double-checked lock around the static field. After onCreate has run, it returns the
     * Application instance the system created.
     */
    public static App getInstance() {
        if (mApp == null) {
            synchronized (App.class) {
                if (mApp == null) {
                    mApp = new App();
                }
            }
        }
        return mApp;
    }


    //地图初始化
    public void initMap() {
        SDKInitializer.initialize(App.getInstance());
    }

    //二维码初始化
    public void  initZxing() {
        ZXingLibrary.initDisplayOpinion(this);
    }

    //OB数据库初始化
    public void initOBModule() {
        // The store is bound to this context, and an AndroidObjectBrowser is started over it so
        // its data can be viewed.
        mBoxStore = MyObjectBox.builder().androidContext(this).build();
        // 启动 ObjectBrowser 进行可视化
        new AndroidObjectBrowser(mBoxStore).start(this);
    }

    /**
     * Synchronized so that concurrent first callers build at most one store. It returns the
     * startup store whenever initOBModule has already run.
     */
    public synchronized BoxStore getBoxStore() {
        if (mBoxStore == null)
            mBoxStore = MyObjectBox.builder().androidContext(this).build();
        return mBoxStore;
    }

    /**
     * Timeouts are in milliseconds: 20 s read, 40 s write and 40 s connect. Retries happen twice,
     * starting at 3000 ms with 2000 ms added per retry. The cache is capped at 200*1024*1024 =
     * 209,715,200 bytes. The OkHttp pool keeps up to 10 idle connections for 10 minutes. Every
     * request passes through SignInterceptor.
     */
    public void initNet() throws IOException {
        EasyHttp.init(this);
        EasyHttp.getInstance()
                //可以全局统一设置全局URL
                .setBaseUrl(ComReqContact.server("http://203.0.113.10:8181") + "/api/")
                //打开或关闭调试模式
                .debug("Union", true)
                //读写及连接超时
                .setReadTimeOut(20 * 1000)
                .setWriteTimeOut(40 * 1000)
                .setConnectTimeout(40 * 1000)
                //可以全局统一设置超时重连次数
                .setRetryCount(2)
                //可以全局统一设置超时重连间隔时间
                .setRetryDelay(3000)
                //可以全局统一设置超时重连增加的时间
                .setRetryIncreaseDelay(2000)
                //设置全局证书
                .setCertificates(getAssets().open("cas.cer"))
                //可以全局统一设置缓存模式
                .setCacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                //可以全局统一设置缓存时间
                .setCacheTime(-1)
                //可以全局统一设置缓存的大小
                .setCacheMaxSize(200 * 1024 * 1024)
                //缓存版本
                .setCacheVersion(1)
                .setOkconnectionPool(new ConnectionPool(10, 10, TimeUnit.MINUTES))
                .addInterceptor(new SignInterceptor());
    }

    /**
     * Only the main process registers the listener. A push produces a notification with the
     * launcher icon only when its group receive option is ReceiveAndNotify; other options are
     * silently dropped.
     */
    private void initTencentOfflineMessage() {
        if (MsfSdkUtils.isMainProcess(this)) {
            TIMManager.getInstance().setOfflinePushListener(notification -> {
                if (notification.getGroupReceiveMsgOpt() == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
                    //消息被设置为需要提醒
                    notification.doNotify(getApplicationContext(), R.mipmap.ic_launcher);
                }
            });
        }
    }

    /**
     * The last TLS user identifier and its signature are copied into the UserInfo singleton only
     * after InitBusiness (log level passed as the DEBUG ordinal) and TlsBusiness.init have run.
     */
    private void initTencentSDK() {
        //初始化离线消息
        initTencentOfflineMessage();

        //初始化SDK基本配置
        InitBusiness.start(App.getInstance(), TIMLogLevel.DEBUG.ordinal());
        //初始化TLS帐号
        TlsBusiness.init(App.getInstance());
        //读取帐户信息
        String id = TLSService.getInstance().getLastUserIdentifier();
        UserInfo.getInstance().setId(id);
        UserInfo.getInstance().setUserSig(TLSService.getInstance().getUserSig(id));
    }


    /**
     * Walks the running app processes and returns the name of the one whose pid matches, or null
     * if none does.
     */
    private String getAppName(int pid) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pid) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName;
    }


    /**
     * Reads the device ID from TelephonyManager. The lint check is suppressed, so the phone-state
     * permission must already be granted at runtime.
     */
    @SuppressLint("MissingPermission")
    public String getDeviceId_2(){
        TelephonyManager tm = (TelephonyManager) mApp.getSystemService(TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

}
