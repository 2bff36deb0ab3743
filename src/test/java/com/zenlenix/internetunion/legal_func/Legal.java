package com.zenlenix.internetunion.legal_func;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.TIMManager;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.legal_func.ui.LegalHomeFragment;
import com.zenlenix.internetunion.mine_func.ui.LoginPageFragment;


import java.util.List;

import static org.junit.Assert.assertTrue;

/** Test support for the legal screens: the screen on top, the top bar, login through the login page, cleanup. */
final class Legal {

    private Legal() {
    }

    /** HomeAct started, then 法律服务 tapped on the home menu grid: the legal home. */
    static HomeAct openLegalHome() {
        HomeAct act = Screen.launch();
        Screen.tap(act.getWindow().getDecorView(), "法律服务");
        assertTrue(top(act) instanceof LegalHomeFragment);
        return act;
    }

    /** The fragment on top of the activity's screens (the one the user sees). */
    static Fragment top(HomeAct act) {
        List<Fragment> list = act.getSupportFragmentManager().getFragments();
        for (int i = list.size() - 1; i >= 0; i--)
            if (list.get(i) != null && list.get(i).isAdded() && !list.get(i).isHidden()) return list.get(i);
        return null;
    }

    static View screen(HomeAct act) {
        return top(act).getView();
    }

    /** Taps the right button of the top bar of the screen on top. */
    static void tapRight(HomeAct act) {
        ViewGroup bar = screen(act).findViewById(R.id.SkTopBar);
        bar.getChildAt(2).performClick();
        Screen.settle();
    }

    static String title(HomeAct act) {
        ViewGroup bar = screen(act).findViewById(R.id.SkTopBar);
        return ((TextView) bar.getChildAt(1)).getText().toString();
    }

    /** A finger tap: down and up on the view, which clicks only if the view is clickable. */
    static void touch(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        Screen.settle();
    }

    /** Taps the row of a ListView that shows text (a ListView reports row taps as item clicks). */
    static void tapRow(View root, String text) {
        View v = Screen.find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + Screen.texts(root));
        while (!(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        Screen.settle();
    }

    /** The items the list (Sk_RV) of the page holds. */
    static int rowCount(View page) {
        RecyclerView rv = page.findViewById(R.id.Sk_RV);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Scrolls the list (Sk_RV) of the page down to its end, as a finger would. */
    static void scrollToEnd(View page) {
        RecyclerView rv = page.findViewById(R.id.Sk_RV);
        rv.scrollBy(0, 100_000);
        Screen.settle();
    }

    /** The records the backend stand-in holds in a collection. */
    static com.google.gson.JsonArray table(String name) {
        return AppRunner.backend().table(name);
    }

    static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** On the login page on top: types the seeded user and password, taps 登录, waits for app and IM sign-in. */
    static void logIn(HomeAct act, String user) {
        assertTrue(String.valueOf(top(act)), top(act) instanceof LoginPageFragment);
        View page = screen(act);
        type(page, R.id.Fra_Login_Page_ET_Name, user);
        type(page, R.id.Fra_Login_Page_ET_Pwd, "123456");
        page.findViewById(R.id.Fra_Login_Page_Btn).performClick();
        Screen.until(() -> !(top(act) instanceof LoginPageFragment) && !TIMManager.getInstance().getLoginUser().isEmpty());
    }

}
