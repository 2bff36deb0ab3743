package com.zenlenix.internetunion.train_func;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.Screen;
import com.zenlenix.internetunion.activity.HomeAct;

import com.zenlenix.internetunion.train_func.ui.TrainHomeFragment;

import org.robolectric.shadows.ShadowDialog;


/** Test support for the training screens: reach them from the home grid and find what shows. */
final class TrainScreens {

    private TrainScreens() {
    }

    /** Starts HomeAct and taps 在线培训 on the home grid; returns the activity with the training home shown. */
    static HomeAct openTrainingHome() {
        HomeAct act = Screen.launch();
        Screen.tap(screen(act), "在线培训");
        Screen.until(() -> shown(act, TrainHomeFragment.class) != null
                && Screen.find(screen(act), "开始学习") != null);
        return act;
    }

    static View screen(HomeAct act) {
        return act.getWindow().getDecorView();
    }

    /** The added, shown fragment of the type anywhere in the activity, or null. */
    static <T extends Fragment> T shown(HomeAct act, Class<T> type) {
        return shown(act.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (f == null || !f.isAdded() || f.isHidden() || f.getView() == null || !f.getView().isShown()) continue;
            if (type.isInstance(f)) return type.cast(f);
            T inner = shown(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits for the shown fragment of the type and returns it. */
    static <T extends Fragment> T waitFor(HomeAct act, Class<T> type) {
        Screen.until(() -> shown(act, type) != null);
        return shown(act, type);
    }

    /** The view of the page the host's pager shows now (a FragmentPagerAdapter page of the host's child manager). */
    static View currentPage(Fragment host, int pagerId) {
        ViewPager vp = host.getView().findViewById(pagerId);
        Fragment page = host.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pagerId + ":" + vp.getCurrentItem());
        return page == null ? null : page.getView();
    }

    /** Taps the back button of the fragment's top bar (its first child). */
    static void back(Fragment page) {
        ((ViewGroup) page.getView().findViewById(R.id.SkTopBar)).getChildAt(0).performClick();
        Screen.settle();
    }

    /** The content of the dialog shown last (null if none shows). */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }
}
