package com.zenlenix.skeleton.base;

/**
 * Base for a page started on top of another: the swipe-back page, BaseSwipeBackFragment, under the name its
 * callers use (it inflates LayoutResId(), hands the root to getRootView and loads its first child).
 */
public abstract class BaseBackFragment extends BaseSwipeBackFragment {
}
