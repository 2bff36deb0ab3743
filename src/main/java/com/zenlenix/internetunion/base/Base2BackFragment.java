/*
 * Abstract swipe-back fragment base that binds ButterKnife views and, when the layout contains an
 * SkTopBar, sets its title and forwards its left and right clicks to subclass hooks. getRootView
 * saves the root view, and ViewDo receives it only after the enter animation ends. Rx
 * subscriptions collected in mDisposableList are dropped when the view is destroyed, while the
 * view bindings are released in onDestroy.
 */
package com.zenlenix.internetunion.base;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.skeleton.base.BaseBackFragment;

import io.reactivex.disposables.CompositeDisposable;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class Base2BackFragment extends BaseBackFragment {
    /**
     * Subclasses add subscriptions here. clear() in onDestroyView disposes them but leaves the
     * container reusable for a recreated view.
     */
    public CompositeDisposable mDisposableList = new CompositeDisposable();
    Unbinder unbinder;
    public SkTopBar mTopBar;
    public View mView;


    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    protected void getRootView(View mView) {
        unbinder = ButterKnife.bind(this, mView);
        mTopBar = mView.findViewById(R.id.SkTopBar);
        // Layouts without a view of id SkTopBar skip both the title and the click wiring.
        if (mTopBar != null) {
            mTopBar.setTitle(TitleName());
            mTopBar.setOnTopbarClickListener(new SkTopBar.topbarClickLinstener() {
                @Override
                public void leftClick() {
                    LeftClickDo();
                }

                @Override
                public void rightClick() {
                    RightClickDo();
                }
            });
        }
        // Kept so onEnterAnimationEnd can pass it to ViewDo.
        this.mView = mView;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Page logic starts here rather than in getRootView, so it runs after the transition
        // finishes.
        ViewDo(mView);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideSoftInput();
        // Uses clear rather than dispose, so later add calls still work instead of being disposed
        // immediately.
        if (mDisposableList != null && !mDisposableList.isDisposed()) {
            mDisposableList.clear();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where getRootView never ran and so nothing was bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }


    /**
     * 页面逻辑
     *
     * @param mView
     */
    public abstract void ViewDo(View mView);


    /**
     * 标题名称
     *
     * @return
     */
    public abstract String TitleName();


    /**
     * 点击左标题右标题返回返回
     */
    public abstract void LeftClickDo();

    public abstract void RightClickDo();

}
