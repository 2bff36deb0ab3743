package com.zenlenix.internetunion.index_func;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenlenix.internetunion.AppRunner;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;
import com.zenlenix.internetunion.index_func.ui.RootFragment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/** Test support for the core screens: which screen shows, the shown texts of a view, list gestures. */
final class Ui {

    private Ui() {
    }

    /** The screen on top of the activity's stack (a started page, or RootFragment when none). */
    static Fragment top(HomeAct act) {
        return topOf(act.getSupportFragmentManager());
    }

    private static Fragment topOf(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f != null && f.isAdded() && !f.isHidden() && f.getView() != null) return f;
        }
        return null;
    }

    /** The bottom tab that shows. */
    static Fragment tab(HomeAct act) {
        return topOf(act.findFragment(RootFragment.class).getChildFragmentManager());
    }

    /** Waits until the top screen is of the class, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T waitTop(HomeAct act, Class<T> type) {
        Screen.until(() -> type.isInstance(top(act)));
        return (T) top(act);
    }

    /** Waits until view shows the text somewhere. */
    static void waitText(View view, String text) {
        Screen.until(() -> Screen.find(view, text) != null);
    }

    static boolean shows(View view, String text) {
        return Screen.find(view, text) != null;
    }

    /** The shown texts of a list's rows, in order. */
    static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.addAll(Screen.texts(rv.getChildAt(i)));
        return out;
    }

    /** Scrolls the list back to its top and drags it down, as a finger pulls to refresh. */
    static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        Screen.settle();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 560; y += 50)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, 560, 0));
        Screen.settle();
    }

    /** Scrolls the list to its end, as a finger does, which asks for the next page. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, 100000);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Screen.settle();
    }

    /** The first text field under view. */
    static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = field(((ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    /** The page showing in a ViewPager of fragments. */
    static Fragment page(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** Taps the left (back) or the right button of the screen's title bar. */
    static void tapBar(View screen, boolean left) {
        ViewGroup bar = screen.findViewById(com.zenlenix.internetunion.R.id.SkTopBar);
        bar.getChildAt(left ? 0 : bar.getChildCount() - 1).performClick();
        Screen.settle();
    }

    /** Taps the shown page of a banner (a ViewPager of pictures). */
    static void tapBanner(ViewGroup banner) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() - pager.getScrollX() == 0) {
                page.performClick();
                Screen.settle();
                return;
            }
        }
        throw new AssertionError("no banner page shows");
    }

    /** A copy of a collection of the backend stand-in. */
    static JsonArray table(String name) {
        synchronized (AppRunner.backend()) {
            return AppRunner.backend().table(name).deepCopy();
        }
    }

    /** The records of a collection that match, as copies. */
    static List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** Takes the matching records out of a collection; running the result puts them back in their places. */
    static Runnable takeOut(String name, Predicate<JsonObject> p) {
        JsonArray rows = AppRunner.backend().table(name);
        List<JsonElement> all = new ArrayList<>();
        synchronized (AppRunner.backend()) {
            for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
                JsonElement e = it.next();
                all.add(e);
                if (p.test(e.getAsJsonObject())) it.remove();
            }
        }
        return () -> {
            synchronized (AppRunner.backend()) {
                while (rows.size() > 0) rows.remove(0);
                all.forEach(rows::add);
            }
        };
    }

    /** Adds a record (JSON text) to a collection; running the result takes it out again. */
    static Runnable put(String name, String json) {
        JsonArray rows = AppRunner.backend().table(name);
        JsonElement record = JsonParser.parseString(json);
        synchronized (AppRunner.backend()) {
            rows.add(record);
        }
        return () -> {
            synchronized (AppRunner.backend()) {
                rows.remove(record);
            }
        };
    }

    /**
     * The backend stand-in stops answering: it still takes connections but closes them unanswered. Closing
     * the result brings it back on its port.
     */
    static AutoCloseable serverStopsAnswering() throws IOException {
        int port = URI.create(AppRunner.backend().origin()).getPort();
        AppRunner.backend().stop();
        ServerSocket mute = new ServerSocket();
        mute.setReuseAddress(true);
        mute.bind(new InetSocketAddress("127.0.0.1", port));
        Thread t = new Thread(() -> {
            while (!mute.isClosed()) {
                try (Socket s = mute.accept()) {
                    s.setSoLinger(true, 0);
                } catch (IOException e) {
                    // closed
                }
            }
        });
        t.setDaemon(true);
        t.start();
        return () -> {
            mute.close();
            t.join();
            AppRunner.backend().start(port);
        };
    }

    /** The backend stand-in is down (connections refused). Closing the result starts it again on its port. */
    static AutoCloseable serverDown() {
        int port = URI.create(AppRunner.backend().origin()).getPort();
        AppRunner.backend().stop();
        return () -> AppRunner.backend().start(port);
    }
}
