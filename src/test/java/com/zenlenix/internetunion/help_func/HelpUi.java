package com.zenlenix.internetunion.help_func;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.contact.SPCenter;

import org.robolectric.shadows.ShadowToast;

import java.util.Iterator;
import java.util.List;

/** Test support for the hardship-help screens: the screen on top, typing, picking, dialogs. */
final class HelpUi {

    private HelpUi() {
    }

    /** The fragment the user sees on top of HomeAct's stack. */
    static Fragment top(HomeAct act) {
        List<Fragment> l = act.getSupportFragmentManager().getFragments();
        for (int i = l.size() - 1; i >= 0; i--)
            if (l.get(i) != null && l.get(i).isVisible() && !(l.get(i) instanceof DialogFragment)) return l.get(i);
        throw new AssertionError("no fragment shows");
    }

    static View screen(HomeAct act) {
        return top(act).getView();
    }

    static List<String> texts(HomeAct act) {
        return Screen.texts(screen(act));
    }

    /** Waits until the top screen shows all these texts (replies arrive from other threads). */
    static void waitFor(HomeAct act, String... shown) {
        try {
            Screen.until(() -> texts(act).containsAll(java.util.Arrays.asList(shown)));
        } catch (AssertionError e) {
            throw new AssertionError(java.util.Arrays.toString(shown) + " not in " + texts(act));
        }
    }

    /** Taps the shown view with this text on the top screen. */
    static void tap(HomeAct act, String text) {
        waitFor(act, text);
        Screen.tap(screen(act), text);
    }

    /** Waits until the top screen no longer shows this text. */
    static void gone(HomeAct act, String text) {
        try {
            Screen.until(() -> !texts(act).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " still in " + texts(act));
        }
    }

    /** Waits until a fragment of this class is on top. */
    static void onTop(HomeAct act, Class<?> screen) {
        try {
            Screen.until(() -> screen.isInstance(top(act)));
        } catch (AssertionError e) {
            throw new AssertionError(screen.getSimpleName() + " not on top: " + top(act) + " " + texts(act) + " toast " + toast());
        }
    }

    /** Waits until the latest toast says this. */
    static void toastIs(String text) {
        try {
            Screen.until(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + toast() + ", expected " + text);
        }
    }

    static void tapId(HomeAct act, int id) {
        screen(act).findViewById(id).performClick();
        Screen.settle();
    }

    static void type(HomeAct act, int id, String text) {
        ((EditText) screen(act).findViewById(id)).setText(text);
    }

    static String text(HomeAct act, int id) {
        return ((TextView) screen(act).findViewById(id)).getText().toString();
    }

    static CharSequence error(HomeAct act, int id) {
        return ((TextView) screen(act).findViewById(id)).getError();
    }

    /** Picks the dictionary entry with this label in a spinner of the top screen. */
    static void pick(HomeAct act, int spinnerId, String label) {
        Spinner s = screen(act).findViewById(spinnerId);
        Adapter a = s.getAdapter();
        for (int i = 0; i < a.getCount(); i++)
            if (label.equals(String.valueOf(a.getItem(i)))) {
                s.setSelection(i);
                Screen.settle();
                return;
            }
        throw new AssertionError("no " + label + " in spinner");
    }

    /** Logs in on the login page that shows on top. */
    static void login(HomeAct act, String user) {
        type(act, R.id.Fra_Login_Page_ET_Name, user);
        type(act, R.id.Fra_Login_Page_ET_Pwd, "123456");
        tapId(act, R.id.Fra_Login_Page_Btn);
        Screen.until(() -> !(top(act) instanceof com.zenlenix.internetunion.mine_func.ui.LoginPageFragment));
    }

    /** Opens 困难帮扶 from the home menu grid. */
    static void openHelp(HomeAct act) {
        Screen.tap(act.getWindow().getDecorView(), "困难帮扶");
    }

    /** Picks a date in the date picker dialog the field opened (its sure text is 确定). */
    static void sureDate(HomeAct act) {
        Dialog d = ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("时间")).getDialog();
        Screen.tap(d.getWindow().getDecorView(), "确定");
    }

    /** In a hierarchical dictionary page: opens the parent, taps the child. */
    static void choose(HomeAct act, String parent, String child) {
        tap(act, parent);
        tap(act, child);
    }

    /** In a multi-select dictionary page: checks the entries and taps the top bar's 确定. */
    static void check(HomeAct act, String... labels) {
        for (String l : labels) {
            if (Screen.find(screen(act), l) == null) {
                android.support.v7.widget.RecyclerView rv = screen(act).findViewById(R.id.Dict_List_RV);
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                Screen.settle();
            }
            tap(act, l);
        }
        tap(act, "确定");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ------------------------------------------------------------------ the backend stand-in's records

    static final String ZHANGSAN = "700000000000000001";

    static JsonArray table(String name) {
        return AppRunner.backend().table(name);
    }

    /** The stored rows of a collection, as JSON objects. */
    static List<JSONObject> rows(String name) {
        return JSON.parseArray(table(name).toString(), JSONObject.class);
    }

    /** Removes zhangsan's hardship record, so existData answers as for a first application. */
    static void clearRecord() {
        for (Iterator<?> it = ((Iterable<?>) table("difficultWorkers")).iterator(); it.hasNext(); )
            if (it.next().toString().contains("\"userId\":\"" + ZHANGSAN + "\"")) it.remove();
    }

    /** Stores a row, as if the stand-in had saved it before (a test's own record). */
    static void seed(String name, String json) {
        table(name).add(JsonParser.parseString(json));
    }

    /** zhangsan's record as the application pages would have saved it, with this approval status. */
    static void seedRecord(String id, String approvalStatus) {
        clearRecord();
        seed("difficultWorkers", "{\"id\":" + id + ",\"userId\":\"" + ZHANGSAN + "\",\"workerName\":\"张三\","
                + "\"fileType\":\"2\",\"registrationType\":\"2\",\"difficultCategory\":\"1\",\"health\":\"1\","
                + "\"gender\":\"1\",\"maritalStatus\":\"20\",\"residentId\":\"360102199001010018\",\"workingCondition\":\"1\","
                + "\"monthAverage\":\"3000\",\"otherSalary\":\"2000\",\"annualIn\":\"38000.00\",\"monthIn\":\"3166.67\","
                + "\"familyPopula\":1,\"difficultReason\":\"438392376755490816\",\"homeAddress\":\"南昌市东湖区民德路12号\","
                + "\"approvalStatus\":\"" + approvalStatus + "\"}");
    }

    /** zhangsan's hardship record as the stand-in holds it, or null. */
    static JSONObject record() {
        for (JSONObject o : rows("difficultWorkers")) if (ZHANGSAN.equals(o.getString("userId"))) return o;
        return null;
    }

    /** Sets (or with null removes) a field of zhangsan's stored profile; tests put it back after. */
    static void setUserField(String field, String value) {
        for (JsonElement u : table("users")) {
            JsonObject user = u.getAsJsonObject();
            if (!ZHANGSAN.equals(user.get("id").getAsString())) continue;
            if (value == null) user.remove(field);
            else user.addProperty(field, value);
        }
    }

    /** The application draft the pages keep in the app's preferences. */
    static String draft() {
        return SPCenter.getInstance().getDefaultSP().getString("IU_DIFFICULT_WORKER_INFO", "");
    }
}
