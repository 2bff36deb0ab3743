package com.zenlenix.internetunion;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.zenlenix.internetunion.activity.HomeAct;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Test support for the fellowship, party and activity-strip tests: finds the screen a fragment shows. */
public final class SinglePartyScreens {

    private SinglePartyScreens() {
    }

    /** Waits until a fragment of the class shows its view (in the activity or nested), and returns that view. */
    public static View shown(HomeAct act, Class<? extends Fragment> cls) {
        Screen.until(() -> {
            Fragment f = find(act.getSupportFragmentManager(), cls);
            return f != null && f.getView() != null && f.getView().isShown();
        });
        return find(act.getSupportFragmentManager(), cls).getView();
    }

    /** The latest fragment of the class, searched through the child fragment managers too. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f == null) continue;
            if (f.getClass() == cls) return (T) f;
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), cls);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The content of the dialog shown last, or null when none shows. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** Presses back as the user does, and lets the screen settle. */
    public static void back(HomeAct act) {
        act.onBackPressed();
        Screen.settle();
    }
}
