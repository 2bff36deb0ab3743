/*
 * Checks that the lawyer-message entry on the legal home page ends on LoginPageFragment twice:
 * first while logged out, then after logging in with an account row added only for the login. That
 * row takes lisi's fields with its own id, login name and phones, and the Runnable returned by
 * Ui.put runs in finally right after logIn, before the legal page is opened again.
 */
package com.zenlenix.internetunion.index_func;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.legal_func.ui.LawyerMassageFragment;
import com.zenlenix.internetunion.legal_func.ui.LegalHomeFragment;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The login gate: a screen that needs login opens the login page when logged out, and so does a 401 reply. */
@RunWith(AppRunner.class)
public class LoginGateTest {

    @Test
    public void loggedOutOrRejectedByTheServerTheLawyerMessagesOpenTheLoginPage() {
        HomeAct act = Screen.launch();
        Screen.tap(Ui.tab(act).getView(), "法律服务");
        LegalHomeFragment legal = Ui.waitTop(act, LegalHomeFragment.class);
        Ui.tapBar(legal.getView(), false);
        Ui.waitTop(act, LoginPageFragment.class);
        // Logged out, no LawyerMassageFragment is created behind the login page.
        assertNull(act.findFragment(LawyerMassageFragment.class));
        // The two backs pop the login page and then the legal page, so logIn starts from the tabs.
        act.onBackPressed();
        Screen.settle();
        act.onBackPressed();
        Screen.settle();

        // a member of our own logs in; then the server no longer knows the account (a 401 reply)
        JsonObject user = Ui.where("users", u -> u.get("loginName").getAsString().equals("lisi")).get(0);
        user.addProperty("id", "790000000000000001");
        user.addProperty("loginName", "tcore_gate");
        user.addProperty("phone", "13899990001");
        user.addProperty("mobile", "13899990001");
        Runnable drop = Ui.put("users", user.toString());
        try {
            logIn(act, "tcore_gate", "123456");
        } finally {
            drop.run();
        }
        Screen.tap(act.getWindow().getDecorView(), "首页");
        Screen.tap(Ui.tab(act).getView(), "法律服务");
        legal = Ui.waitTop(act, LegalHomeFragment.class);
        // Unlike the first round, the lawyer page is created before the login page comes on top.
        Ui.tapBar(legal.getView(), false);
        Ui.waitTop(act, LoginPageFragment.class);
        assertTrue(act.findFragment(LawyerMassageFragment.class) != null); // the gate let the member in
    }

    /**
     * Logs in from the 我 tab's 登录 entry, waits until the login page leaves the top, then takes the
     * shown Mine_Out_Part view as proof the login held.
     */
    private static void logIn(HomeAct act, String name, String password) {
        Screen.tap(act.getWindow().getDecorView(), "我");
        Screen.tap(Ui.tab(act).getView(), "登录");
        LoginPageFragment login = Ui.waitTop(act, LoginPageFragment.class);
        View page = login.getView();
        ((EditText) page.findViewById(R.id.Fra_Login_Page_ET_Name)).setText(name);
        ((EditText) page.findViewById(R.id.Fra_Login_Page_ET_Pwd)).setText(password);
        page.findViewById(R.id.Fra_Login_Page_Btn).performClick();
        Screen.until(() -> !(Ui.top(act) instanceof LoginPageFragment));
        assertTrue(Ui.tab(act).getView().findViewById(R.id.Mine_Out_Part).isShown());
    }
}
