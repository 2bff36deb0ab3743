/* Stand-in for Fragmentation 1.x (not served): a support-library Fragment with a start/pop stack, results, lazy init and visibility callbacks. */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * start() adds a fragment to this fragment's container in its FragmentManager, on the back stack;
 * pop() pops that back stack. loadRootFragment and loadMultipleRootFragment fill a container of
 * this fragment's own view (its child FragmentManager).
 *
 * Visibility: from onActivityCreated a fragment is visible while it is added, not hidden, its
 * user-visible hint is set (ViewPager pages) and its parent is visible; a pause makes it invisible
 * until the resume. onLazyInitView comes the first time a view becomes visible;
 * onEnterAnimationEnd is posted on the main thread once the view exists.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    private FragmentAnimator mFragmentAnimator;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    private boolean mViewReady;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private boolean mInvisibleWhenPaused;
    private Bundle mSavedState;
    boolean mSkipNextShow;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            _mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewReady = true;
        mSavedState = savedInstanceState;
        final View view = getView();
        if (view != null && view.getBackground() == null && _mActivity instanceof SupportActivity) {
            int background = ((SupportActivity) _mActivity).getDefaultFragmentBackground();
            if (background != 0) {
                view.setBackgroundResource(background);
            }
        }
        if (isVisibleToUser()) {
            dispatchSupportVisible(true);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view != null && getView() == view && isAdded()) {
                onEnterAnimationEnd(savedInstanceState);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInvisibleWhenPaused) {
            mInvisibleWhenPaused = false;
            if (isVisibleToUser()) {
                dispatchSupportVisible(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSupportVisible) {
            mInvisibleWhenPaused = true;
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mSkipNextShow) {
            mSkipNextShow = false;
            return;
        }
        if (!mViewReady) {
            return;
        }
        if (hidden) {
            dispatchSupportVisible(false);
        } else if (isVisibleToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!mViewReady || !isAdded()) {
            return;
        }
        if (!isVisibleToUser) {
            dispatchSupportVisible(false);
        } else if (isVisibleToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewReady = false;
        mSupportVisible = false;
        mLazyInitDone = false;
        mInvisibleWhenPaused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popped after startForResult: the starter gets the result once the pop has run.
        final Fragment target = getTargetFragment();
        if (isRemoving() && target instanceof SupportFragment && getArguments() != null
                && getArguments().containsKey(FragmentStack.ARG_REQUEST_CODE)) {
            final int requestCode = getArguments().getInt(FragmentStack.ARG_REQUEST_CODE);
            final int resultCode = mResultCode;
            final Bundle data = mResultData;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (target.isAdded() && !target.isRemoving()) {
                    ((SupportFragment) target).onFragmentResult(requestCode, resultCode, data);
                }
            });
        }
    }

    private boolean isVisibleToUser() {
        if (!isAdded() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).mSupportVisible;
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                SupportFragment f = (SupportFragment) child;
                if (!visible) {
                    f.dispatchSupportVisible(false);
                } else if (f.mViewReady && f.isVisibleToUser()) {
                    f.dispatchSupportVisible(true);
                }
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        if (_mActivity instanceof SupportActivity) {
            return ((SupportActivity) _mActivity).getFragmentAnimator();
        }
        return null;
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    /** This fragment's animator: the one set, else onCreateFragmentAnimator (the activity's). */
    FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    /** Loads the first fragment into a container of this fragment's view. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoot(getChildFragmentManager(), containerId, (SupportFragment) toFragment);
    }

    /** Adds all fragments to a container of this fragment's view and shows the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentStack.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows one child (of loadMultipleRootFragment) and hides another. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentStack.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        FragmentStack.start(this, (SupportFragment) toFragment, null);
    }

    /** Starts a fragment whose setFragmentResult comes back to onFragmentResult when it is popped. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        FragmentStack.start(this, (SupportFragment) toFragment, requestCode);
    }

    /** Pops this fragment and starts the given one in its place. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentStack.startWithPop(this, (SupportFragment) toFragment);
    }

    /** Pops the top entry of the stack this fragment is in. */
    public void pop() {
        FragmentStack.pop(getFragmentManager());
    }

    /** Pops the top entry of this fragment's child stack. */
    public void popChild() {
        FragmentStack.pop(getChildFragmentManager());
    }

    /** Pops the child stack back to the latest child of the class (and that one if includeTargetFragment). */
    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentStack.popTo(getChildFragmentManager(), targetFragmentClass, includeTargetFragment);
    }

    /** The latest fragment of the class in this fragment's FragmentManager, or null. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getFragmentManager(), fragmentClass);
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
