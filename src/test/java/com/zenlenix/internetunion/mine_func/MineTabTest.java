/*
 * Drives the 我 tab of the home screen through Robolectric: the logged-out and logged-in views,
 * login checks, logout, IM sign-in, re-login after a forced offline, and QR scan confirmation.
 * Each test starts HomeAct with Screen.launch and usually logs in with the statically imported
 * login helper. It then waits with Screen.until or Screen.settle for the asynchronous replies
 * before asserting on views, toasts, dialogs or stored preferences. The QR tests change the seeded
 * users' imei through record and put and restore it in finally. The scanned text travels through
 * the system property iu.qr.text, which end clears after every test.
 */
package com.zenlenix.internetunion.mine_func;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.zenlenix.internetunion.mine_func.Mine.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MineTabTest {

    @After
    public void end() {
        // scan sets this property before each tap; clearing it here keeps one test's QR text from
        // reaching the next test.
        System.clearProperty("iu.qr.text");
    }

    /** Logged out the tab offers 登录/会员申请/入(转)会查询; logged in (also on a new start) it shows the user and 退出登录. */
    @Test
    public void mineTabShowsLoggedOutThenTheLoggedInUser() {
        // Every check below is scoped to the 我 tab's root view returned by mineTab, not to the
        // whole window.
        HomeAct act = Screen.launch();
        View tab = mineTab(act);
        assertTrue(tab.findViewById(R.id.Mine_Fir_Part).isShown());
        assertFalse(tab.findViewById(R.id.Mine_Fir_Part_LoginPage).isShown());
        assertTrue(Screen.texts(tab).containsAll(List.of("登录", "会员申请", "入(转)会查询", "收藏", "评论", "积分", "订单")));
        // While logged out, each of these rows only toasts its own label, so the toast must equal
        // the row just tapped.
        for (String row : List.of("清空缓存", "关于", "检查更新")) {
            Screen.tap(tab, row);
            assertEquals(row, toast());
        }

        // Logging in changes the same tab view in place; the name and union asserted next come
        // from the seeded user behind zhangsan.
        login(act, "zhangsan");
        assertFalse(tab.findViewById(R.id.Mine_Fir_Part).isShown());
        assertEquals("张三", text(tab, R.id.Mine_Fir_Part_Name));
        assertEquals("东湖区机械厂工会", text(tab, R.id.Mine_Fir_Part_Union));
        assertTrue(Screen.texts(tab).containsAll(List.of("收藏", "清空缓存", "关于", "检查更新", "退出登录")));

        // A second launch without a new login must still show the user, so the login has to come
        // back from storage rather than from the first activity.
        HomeAct again = Screen.launch();
        View tab2 = mineTab(again);
        assertTrue(tab2.findViewById(R.id.Mine_Out_Part).isShown());
        assertEquals("张三", text(tab2, R.id.Mine_Fir_Part_Name));
        assertEquals("东湖区机械厂工会", text(tab2, R.id.Mine_Fir_Part_Union));
    }

    /** A seeded user logs in from the 我 tab; the login is stored and the tab shows that user. */
    @Test
    public void loginWithNameAndPasswordStoresItAndShowsTheUser() {
        HomeAct act = Screen.launch();
        View tab = login(act, "lisi");
        // After a successful login the login page is closed, so screen finds no LoginPageFragment.
        assertNull(screen(act, LoginPageFragment.class));
        // Name and password are stored as typed under IU_LO_USER and IU_LO_PWD, and the profile
        // under IU_USER_INFO must hold the display name.
        assertEquals("lisi", prefs().getString("IU_LO_USER", ""));
        assertEquals("123456", prefs().getString("IU_LO_PWD", ""));
        assertTrue(prefs().getString("IU_USER_INFO", "").contains("李四"));
        assertEquals("李四", text(tab, R.id.Mine_Fir_Part_Name));
        assertEquals("南昌市总工会", text(tab, R.id.Mine_Fir_Part_Union));
    }

    /** Checks: empty user name, empty password, wrong password (refused with the backend's message). */
    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() {
        HomeAct act = Screen.launch();
        click(mineTab(act), R.id.Mine_Fir_Part_LoginBtn);
        View page = screen(act, LoginPageFragment.class);
        // A name made only of spaces must be refused with the same message as an empty one.
        type(page, R.id.Fra_Login_Page_ET_Name, "  ");
        click(page, R.id.Fra_Login_Page_Btn);
        assertEquals("用户名不能为空", error(page, R.id.Fra_Login_Page_ET_Name));

        type(page, R.id.Fra_Login_Page_ET_Name, "zhangsan");
        click(page, R.id.Fra_Login_Page_Btn);
        assertEquals("密码不能为空", error(page, R.id.Fra_Login_Page_ET_Pwd));

        // With both fields filled the request reaches the backend, whose refusal arrives later as
        // a toast; hence the wait instead of a direct check.
        type(page, R.id.Fra_Login_Page_ET_Pwd, "654321");
        click(page, R.id.Fra_Login_Page_Btn);
        Screen.until(() -> "用户名或密码错误".equals(toast()));
        assertFalse(loggedIn());
        assertTrue(page.isShown());
        // The button must be clickable again after the refusal so the user can retry on the same
        // page.
        assertTrue(page.findViewById(R.id.Fra_Login_Page_Btn).isClickable());
    }

    /** 退出登录 returns the tab to its logged-out state and signs out of IM. */
    @Test
    public void logoutReturnsTheTabToLoggedOut() {
        HomeAct act = Screen.launch();
        View tab = login(act, "zhangsan");
        click(tab, R.id.Mine_Out);
        // Logout finishes asynchronously, so the other checks wait until the logged-out block is
        // visible again.
        Screen.until(() -> tab.findViewById(R.id.Mine_Fir_Part).isShown());
        assertFalse(tab.findViewById(R.id.Mine_Out_Part).isShown());
        assertFalse(loggedIn());
        // An empty IM login user means the IM session was closed along with the app login.
        assertEquals("", TIMManager.getInstance().getLoginUser());
        assertEquals("当前IM账号退出成功", toast());
    }

    /** Check: kicked off IM by another terminal, 同意 opens the login page (flag 102), which logs in again with the stored login. */
    @Test
    public void kickedOffImAgreeLogsInAgain() throws Exception {
        HomeAct act = Screen.launch();
        View tab = login(act, "zhangsan");
        // Logging out first means only the re-login started by 同意 can put the user's name back
        // into the tab.
        click(tab, R.id.Mine_Out);
        Screen.until(() -> tab.findViewById(R.id.Mine_Fir_Part).isShown());

        // The IM status listener sits in TIMManager's userConfig field; calling its onForceOffline
        // plays the kick-off notice the server would send.
        Object config = privateField(TIMManager.getInstance(), "userConfig");
        ((TIMUserStatusListener) privateField(config, "userStatusListener")).onForceOffline();
        // settle lets the app show its prompt before ShadowDialog reads the latest dialog.
        Screen.settle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(prompt.getWindow().getDecorView()).contains("您的账号在其他终端登录，是否重新登录"));
        Screen.tap(prompt.getWindow().getDecorView(), "同意");
        // Both parts are needed: loggedIn can turn true while the login page is still on screen.
        Screen.until(() -> loggedIn() && screen(act, LoginPageFragment.class) == null);
        assertEquals("张三", text(tab, R.id.Mine_Fir_Part_Name));
        assertTrue(tab.findViewById(R.id.Mine_Out_Part).isShown());
    }

    /** A private field of a stand-in: what the IM server would reach (it has no other way in here). */
    private static Object privateField(Object o, String name) throws ReflectiveOperationException {
        // Walks from the runtime class up through each superclass so a field declared in a parent
        // is found too; the first class declaring the name wins, and Object's null superclass ends
        // the loop.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields())
                if (f.getName().equals(name)) {
                    // The field is private, so without setAccessible the get call below throws
                    // IllegalAccessException.
                    f.setAccessible(true);
                    return f.get(o);
                }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    /** Login signs in to IM as the user and sets the IM nick; on resume a stored login signs in again. */
    @Test
    public void imLoginAfterLoginAndOnResume() {
        Screen.launch();
        // The controller of the launched activity lets this same instance be paused and resumed
        // further down.
        ActivityController<HomeAct> c = Screen.controller();
        login(c.get(), "zhangsan");
        // The IM login user is the user's IM id, not the login name zhangsan.
        assertEquals("700000000000000001", TIMManager.getInstance().getLoginUser());
        // A one-element array lets the anonymous callback hand the nick back; onError leaves it
        // null, which fails the assertion below.
        String[] nick = new String[1];
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMUserProfile p) {
                nick[0] = p.getNickName();
            }
        });
        Screen.settle();
        assertEquals("张三", nick[0]);

        // Only IM is signed out here, while the app's stored login stays, so the sign-in checked
        // after resume must come from the resume path.
        TIMManager.getInstance().logout(null);
        Screen.settle();
        // Pausing and resuming the same activity runs its onResume, which must sign in to IM again
        // from the stored login.
        c.pause().resume();
        Screen.settle();
        assertEquals("700000000000000001", TIMManager.getInstance().getLoginUser());
    }

    /** The scan (top-bar right, logged in) sends the QR text to sys/user/checkQr from the bound device. */
    @Test
    public void qrScanConfirmsLoginOnAnotherTerminal() {
        // record finds the seeded user by loginName; its imei is kept for the finally block and
        // cleared so that this login binds the device.
        Object user = record("users", "loginName", "zhangsan");
        String imei = field(user, "imei");
        put(user, "imei", "");
        try {
            // Sets the IMEI the shadowed TelephonyManager reports; the login below must write
            // exactly this value into the user record.
            deviceId("860000000000011");
            HomeAct act = Screen.launch();
            View tab = login(act, "zhangsan");
            assertEquals("860000000000011", field(user, "imei"));

            // nanoTime makes the QR text differ on each run, so finding it in qrLogins shows this
            // scan wrote it.
            String uuid = "qr-" + System.nanoTime();
            scan(act, tab, uuid);
            Screen.until(() -> "身份验证成功".equals(toast()));
            assertTrue(table("qrLogins").contains(uuid));
        } finally {
            put(user, "imei", imei);
        }
    }

    /** Checks: another device, no bound device, an account without the right, and a failed decode. */
    @Test
    public void qrScanRefusesOtherDeviceUnboundAccountAndNoRight() {
        Object zhangsan = record("users", "loginName", "zhangsan"), lisi = record("users", "loginName", "lisi");
        String imei = field(zhangsan, "imei"), imei2 = field(lisi, "imei");
        try {
            // zhangsan is bound to an IMEI other than the device's, so the first scan is refused
            // with the other-device dialog.
            put(zhangsan, "imei", "860000000000099");
            deviceId("860000000000012");
            HomeAct act = Screen.launch();
            View tab = login(act, "zhangsan");
            scan(act, tab, "qr-1");
            Screen.until(() -> dialogSays("当前设备非账户绑定设备，请联系相关管理员解绑设备"));

            // With the binding cleared and no new login in between, the refusal changes to the
            // unbound-account message.
            put(zhangsan, "imei", "");
            scan(act, tab, "qr-2");
            Screen.until(() -> dialogSays("该账户尚未绑定设备,请重新登录以绑定设备数据"));

            // An empty QR text is refused locally with a toast and no dialog; scan already
            // settles, so no wait is needed.
            scan(act, tab, "");
            assertEquals("解析二维码失败", toast());

            // Binding lisi to this device lets the device check pass, so the last refusal can only
            // come from the missing right.
            put(lisi, "imei", "860000000000012");
                HomeAct act2 = Screen.launch();
            View tab2 = login(act2, "lisi");
            scan(act2, tab2, "qr-3");
            Screen.until(() -> dialogSays("当前登录账户无下载数据权限，请使用有权限的账户扫描"));
        } finally {
            // Restoring both records in finally keeps the shared seed data unchanged for other
            // tests even after a failed assertion.
            put(zhangsan, "imei", imei);
            put(lisi, "imei", imei2);
        }
    }

    private static void deviceId(String id) {
        // The application's TelephonyManager is shadowed by Robolectric, so setDeviceId changes
        // the id the app reads.
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId(id);
    }

    /** Taps the scan button; the camera stand-in screen returns its result to the tab as Android would. */
    private static void scan(HomeAct act, View tab, String qrText) {
        // The text is set before the tap so that it is in place when CaptureActivity is built
        // below.
        System.setProperty("iu.qr.text", qrText);
        // CAMERA is granted first so the tap goes straight to the scanner instead of stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ((ViewGroup) tab.findViewById(R.id.SkTopBar)).getChildAt(2).performClick();
        Screen.settle();
        // The tab must start the scanner for a result; the captured request is also what
        // receiveResult needs to route the answer back.
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(CaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // Building and setting up CaptureActivity with that intent lets it finish with a result
        // code and data, which are then delivered to HomeAct as if the scanner had returned.
        Activity camera = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        ShadowActivity cam = shadowOf(camera);
        shadowOf(act).receiveResult(started.intent, cam.getResultCode(), cam.getResultIntent());
        Screen.settle();
    }

    private static boolean dialogSays(String msg) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Gives false while no dialog exists or the latest one is hidden, so Screen.until keeps
        // waiting; contentEquals compares against the CharSequence message.
        return d != null && d.isShowing() && msg.contentEquals(shadowOf(d).getMessage());
    }
}
