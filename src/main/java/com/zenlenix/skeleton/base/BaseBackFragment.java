package com.zenlenix.skeleton.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Base for a page started on top of another (the swipe-back variant). It inflates LayoutResId(),
 * hands the root to getRootView, and loads its first child into FrameLayoutId() when none of its
 * class is present yet. Back is handled by the library.
 */
public abstract class BaseBackFragment extends SwipeBackFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(LayoutResId(), container, false);
        getRootView(mView);
        return mView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the first child only if none of its class is present, so restoring the page
        // doesn't add a duplicate.
        if (findFragment(getFragmentClass().getClass()) == null) {
            loadRootFragment(FrameLayoutId(), getFragmentClass());
        }
    }

    //获取子Fragment容器布局id
    protected abstract int FrameLayoutId();

    protected abstract int LayoutResId();

    protected abstract void getRootView(View view);

    //获取首个子Fragment
    protected abstract SupportFragment getFragmentClass();
}
