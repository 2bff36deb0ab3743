package com.zenlenix.internetunion.public_func;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;

import org.robolectric.shadows.ShadowToast;

import java.util.Iterator;
import java.util.List;


/** Support for the public-benefit (普惠服务) tests: the shown screen, list gestures, records of their own. */
final class PublicScreens {

    private PublicScreens() {
    }

    /** HomeAct, then 普惠服务 on the home grid. */
    static HomeAct openPublicHome() {
        HomeAct act = Screen.launch();
        Screen.tap(screen(act), "普惠服务");
        return act;
    }

    static View screen(HomeAct act) {
        return act.getWindow().getDecorView();
    }

    static List<String> texts(HomeAct act) {
        return Screen.texts(screen(act));
    }

    /** The fragment of the class on top of the activity's stack (the shown screen). */
    static <T extends Fragment> T top(HomeAct act, Class<T> type) {
        List<Fragment> all = act.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--)
            if (type.isInstance(all.get(i)) && all.get(i).isVisible()) return type.cast(all.get(i));
        return null;
    }

    /** Waits until the screen shows all of the texts (replies arrive from other threads). */
    static void waitFor(HomeAct act, String... shown) {
        try {
            Screen.until(() -> texts(act).containsAll(List.of(shown)));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + List.of(shown) + " in " + texts(act));
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the row of a list (ListView / filter panel) that shows text. */
    static void tapRow(HomeAct act, String text) {
        View v = Screen.find(screen(act), text);
        if (v == null) throw new AssertionError("no row shows " + text + " in " + texts(act));
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        Screen.settle();
    }

    /** Scrolls the list to its end, as a fling to the bottom does. */
    static void scrollToEnd(RecyclerView rv) {
        rv.scrollBy(0, 100_000);
        Screen.settle();
    }

    /** Pulls the list down from its top and lets go. */
    static void pullDown(RecyclerView rv) {
        long t = SystemClock.uptimeMillis();
        float density = rv.getResources().getDisplayMetrics().density;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 10 + 50 * density, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 10 + 150 * density, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, 10 + 150 * density, 0));
        Screen.settle();
    }

    /** Scrolls the page's scrolling body to its end. */
    static void scrollPageToEnd(View page) {
        NestedScrollView body = views(page, NestedScrollView.class).get(0);
        body.scrollTo(0, body.getChildAt(0).getHeight());
        Screen.settle();
    }

    /** The views of a type under root (root included), in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
            out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    static <T extends View> T child(View root, int id) {
        return root.findViewById(id);
    }

    /** Adds a business of its own to the backend stand-in (removed again by {@link #removeOwn}). */
    static void addBusiness(long id, String title, String type, String businessType, long areaId) {
        addRecord("businesses", "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"address\":\"" + title + "地址\","
                + "\"phone\":\"0791-8" + id + "\",\"image\":\"/userfiles/bus/" + id + ".png\","
                + "\"supportingFacilities\":\"4,5,6\",\"businessHoursBegin\":\"08:00\",\"businessHoursEnd\":\"20:00\","
                + "\"area\":{\"id\":" + areaId + ",\"parentIds\":\"0,1,10000,10080,\"},\"businessType\":\"" + businessType
                + "\",\"type\":\"" + type + "\",\"goodstars\":2,\"ratingnums\":0,\"topareanum\":\"0\","
                + "\"pictureurl\":{\"url\":\"\"},\"ownTest\":\"t-public\"}");
    }

    /** Adds goods of its own with the given picture count to a business (removed again by {@link #removeOwn}). */
    static void addGoods(long id, String businessId, String name, int pictures) {
        StringBuilder url = new StringBuilder();
        for (int i = 1; i <= pictures; i++) url.append(i > 1 ? "|" : "").append("/userfiles/goods/").append(id).append('_').append(i).append(".png");
        addRecord("goods", "{\"id\":\"" + id + "\",\"businessid\":\"" + businessId + "\",\"goodname\":\"" + name + "\","
                + "\"goodsprice\":\"300\",\"goodspriceDiscount\":\"240\",\"endtime\":\"2027-12-31\",\"goodinfo\":\"" + name
                + "介绍\",\"goodstars\":5,\"ratingnums\":0,\"image\":\"/userfiles/goods/" + id + ".png\","
                + "\"pictureurl\":{\"url\":\"" + url + "\"},\"ownTest\":\"t-public\"}");
    }

    /** Adds a rating of its own to goods (removed again by {@link #removeOwn}). */
    static void addRating(long id, String goodsId, String text) {
        addRecord("ratings", "{\"id\":\"" + id + "\",\"goodsid\":\"" + goodsId + "\",\"contentGos\":\""
                + text + "\",\"starGos\":\"4.0\",\"createDate\":\"2026-12-01 12:00:00\",\"user\":{\"name\":\"会员\"},"
                + "\"ownTest\":\"t-public\"}");
    }

    private static void addRecord(String table, String json) {
        synchronized (AppRunner.backend()) {
            AppRunner.backend().table(table).add(JsonParser.parseString(json));
        }
    }

    static void removeOwn() {
        synchronized (AppRunner.backend()) {
            for (String name : List.of("businesses", "goods", "ratings"))
                for (Iterator<JsonElement> rows = AppRunner.backend().table(name).iterator(); rows.hasNext(); )
                    if (rows.next().getAsJsonObject().has("ownTest")) rows.remove();
        }
    }
}
