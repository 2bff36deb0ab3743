package com.zenlenix.internetunion.mine_func;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.contact.SPCenter;
import com.zenlenix.internetunion.index_func.ui.RootFragment;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;
import com.zenlenix.internetunion.mine_func.ui.MineHomeFragment;

import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.ISupportFragment;

/** Test support for the 我 tab and the union screens: find screens, type, tap by id, log in as a user does. */
public final class Mine {

    private Mine() {
    }

    /** Taps the bottom tab 我 and returns the tab's view. */
    public static View mineTab(HomeAct act) {
        Screen.tap(act.findViewById(android.R.id.content), "我");
        for (Fragment f : act.findFragment(RootFragment.class).getChildFragmentManager().getFragments())
            if (f instanceof MineHomeFragment) return f.getView();
        throw new AssertionError("no 我 tab");
    }

    /** The view of the latest started screen of this class (null when none is open). */
    public static View screen(HomeAct act, Class<? extends ISupportFragment> c) {
        Object f = act.findFragment(c);
        return f == null ? null : ((Fragment) f).getView();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        Screen.settle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String error(View root, int id) {
        CharSequence e = ((TextView) root.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static SharedPreferences prefs() {
        return SPCenter.getInstance().getDefaultSP();
    }

    public static boolean loggedIn() {
        return prefs().getInt("IU_LO_FLAG", 0) == 1;
    }

    /** A collection of the backend stand-in, as JSON text. */
    public static String table(String name) {
        return AppRunner.backend().table(name).toString();
    }

    /** The records of a collection (the stand-in's own objects). */
    public static java.util.List<Object> records(String name) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (JsonElement e : AppRunner.backend().table(name)) out.add(e);
        return out;
    }

    /** A record of a collection whose field key holds value. */
    public static Object record(String name, String key, String value) {
        for (Object e : records(name)) {
            if (value.equals(field(e, key))) return e;
        }
        throw new AssertionError(name + " has no " + key + "=" + value);
    }

    /** A field of a record as text ("" when absent or null). */
    public static String field(Object record, String key) {
        JsonElement v = ((JsonObject) record).get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** Sets a text field of a record, or removes it when value is null. */
    public static void put(Object record, String key, String value) {
        if (value == null) ((JsonObject) record).remove(key);
        else ((JsonObject) record).addProperty(key, value);
    }

    /** Removes a record the test made from a collection (the stand-in is shared by every test of the JVM). */
    public static void drop(String name, Object record) {
        AppRunner.backend().table(name).remove((JsonElement) record);
    }

    /** From the 我 tab: 登录, type the user name and password 123456, tap 登录, wait for the tab to show the user. */
    public static View login(HomeAct act, String user) {
        View tab = mineTab(act);
        click(tab, R.id.Mine_Fir_Part_LoginBtn);
        View page = screen(act, LoginPageFragment.class);
        type(page, R.id.Fra_Login_Page_ET_Name, user);
        type(page, R.id.Fra_Login_Page_ET_Pwd, "123456");
        click(page, R.id.Fra_Login_Page_Btn);
        Screen.until(() -> loggedIn() && tab.findViewById(R.id.Mine_Out_Part).isShown());
        return tab;
    }
}
