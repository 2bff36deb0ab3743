/* Stand-in for Fragmentation 1.x (not served): the fragment transactions behind SupportActivity and SupportFragment. */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Every fragment goes in with its class name as tag and back-stack name. A root fragment and each
 * started fragment are one back-stack entry; a start hides the fragment showing in the same
 * container, so popping the entry shows it again. The fragments of loadMultipleRootFragment (tabs)
 * are not on the back stack.
 */
final class FragmentStack {
    static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";

    private FragmentStack() {
    }

    static void loadRoot(FragmentManager fm, int containerId, SupportFragment to) {
        String tag = to.getClass().getName();
        fm.beginTransaction()
                .add(containerId, to, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment f = (Fragment) fragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null && hide != show) {
            ft.hide((Fragment) hide);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Adds {@code to} to the container of {@code from}, hiding what shows there. With a request
     * code, {@code from} receives the result when {@code to} is popped.
     */
    static void start(SupportFragment from, SupportFragment to, Integer requestCode) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) {
            return;
        }
        int containerId = from.getId();
        if (requestCode != null) {
            if (to.getArguments() == null) {
                to.setArguments(new Bundle());
            }
            to.getArguments().putInt(ARG_REQUEST_CODE, requestCode);
            to.setTargetFragment(from, requestCode);
        }
        add(fm, containerId, to, topInContainer(fm, containerId, from));
    }

    /** Pops {@code from} (the top entry) and starts {@code to} in its place. */
    static void startWithPop(SupportFragment from, SupportFragment to) {
        FragmentManager fm = from.getFragmentManager();
        if (fm == null) {
            return;
        }
        int containerId = from.getId();
        // The fragment that popping shows again: the latest hidden one in the same container.
        Fragment below = null;
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f != from && f != null && f.getId() == containerId && f.isHidden()) {
                below = f;
                break;
            }
        }
        if (below instanceof SupportFragment) {
            // Shown by the pop and hidden again by the add: not a visibility change.
            ((SupportFragment) below).mSkipNextShow = true;
        }
        fm.popBackStack();
        add(fm, containerId, to, below);
    }

    private static void add(FragmentManager fm, int containerId, SupportFragment to, Fragment hide) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        FragmentAnimator animator = to.getFragmentAnimator();
        if (animator != null && (animator.getEnter() != 0 || animator.getExit() != 0
                || animator.getPopEnter() != 0 || animator.getPopExit() != 0)) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
        ft.add(containerId, to, tag);
        if (hide != null) {
            ft.hide(hide);
        }
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    static void pop(FragmentManager fm) {
        if (fm != null) {
            fm.popBackStack();
        }
    }

    /** Pops every entry above the latest fragment of the class, and that one too if includeTarget. */
    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget) {
        Object target = find(fm, targetClass);
        if (target == null || !inBackStack(fm, ((Fragment) target).getTag())) {
            return;
        }
        // Fragments the pop removes are shown on the way out: not a visibility change.
        List<Fragment> list = fm.getFragments();
        for (int i = list.indexOf(target) + (includeTarget ? 0 : 1); i < list.size(); i++) {
            if (list.get(i) instanceof SupportFragment && list.get(i).isHidden()) {
                ((SupportFragment) list.get(i)).mSkipNextShow = true;
            }
        }
        fm.popBackStack(((Fragment) target).getTag(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    private static boolean inBackStack(FragmentManager fm, String name) {
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (name != null && name.equals(fm.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    static <T> T find(FragmentManager fm, Class<T> fragmentClass) {
        if (fm == null) {
            return null;
        }
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f != null && f.getClass() == fragmentClass) {
                return (T) f;
            }
        }
        return null;
    }

    /** The SupportFragment showing in the container, the latest added one; else the fallback. */
    private static Fragment topInContainer(FragmentManager fm, int containerId, Fragment fallback) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && f.getId() == containerId && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return fallback;
    }

    /** The fragment that gets back presses and starts: the latest added, shown SupportFragment. */
    static SupportFragment active(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden() && f.getUserVisibleHint()
                    && f.getId() != 0) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    /** Offers the back press to the deepest active fragment first, then to its parents. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        SupportFragment top = active(fm);
        if (top == null) {
            return false;
        }
        if (top.isAdded() && dispatchBackPressed(top.getChildFragmentManager())) {
            return true;
        }
        return top.onBackPressedSupport();
    }
}
