/* Stand-in for Fragmentation 1.x (not served): an AppCompatActivity holding the root fragment stack; back presses go to the top fragment. */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Fragments loaded or started here live in the activity's support FragmentManager, each start on
 * its back stack. Back goes to the deepest shown fragment, then its parents; when none handles it,
 * onBackPressedSupport pops the stack or, at its last entry, finishes the activity.
 */
public class SupportActivity extends AppCompatActivity {
    private FragmentAnimator mFragmentAnimator;
    private int mDefaultFragmentBackground;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentAnimator = onCreateFragmentAnimator();
    }

    /** The animator fragments use unless they create their own; vertical by default. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    /** Background given to fragment views that have none. */
    public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
        mDefaultFragmentBackground = backgroundRes;
    }

    int getDefaultFragmentBackground() {
        return mDefaultFragmentBackground;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getSupportFragmentManager(), containerId, (SupportFragment) toFragment);
    }

    /** Starts the fragment over the top one, in that one's container. */
    public void start(ISupportFragment toFragment) {
        SupportFragment top = FragmentStack.active(getSupportFragmentManager());
        if (top == null) {
            throw new IllegalStateException("start: no fragment is loaded in " + getClass().getName());
        }
        top.start(toFragment);
    }

    /** The latest fragment of the class in the activity's FragmentManager, or null. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void onBackPressed() {
        if (!FragmentStack.dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** Pops the activity's stack, or finishes the activity at its last entry. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            FragmentStack.pop(getSupportFragmentManager());
        } else {
            finish();
        }
    }
}
