/*
 * MVP base for fragments without swipe-back. onCreate starts a loader (id 999) whose factory calls
 * presenterInstance. onLoadFinished keeps the result, onStart attaches this fragment to it as the
 * view, and onDestroy detaches and clears it. getRootView registers with EventBus when
 * useBusEvent() allows it, sets up the optional SkTopBar, binds views and then calls ViewDo
 * directly. onDestroyView removes the EventBus registration.
 */
package com.zenlenix.internetunion.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.custom.SkTopBar;
import com.zenlenix.skeleton.base.BaseNoSwipBackFragment;
import com.zenlenix.skeleton.skeleton.Impl.BaseIView;
import com.zenlenix.skeleton.skeleton.Impl.BasePresenterLoder;
import com.zenlenix.skeleton.skeleton.Impl.PresenterFactory;
import com.zenlenix.skeleton.skeleton.SkPresenter;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP框架基础版
 */
public abstract class Base3NoSwipBackFragment<PRESENTER extends SkPresenter<VIEW>, VIEW extends BaseIView>
        extends BaseNoSwipBackFragment
        implements BaseIView, LoaderManager.LoaderCallbacks<PRESENTER> {

    Unbinder unbinder;
    private static final int BASE_LODER_ID = 999;
    protected PRESENTER mPresenter;
    public SkTopBar mTopBar;

    public abstract String TitleName();

    public abstract void ViewDo(View mView);

    public abstract void LeftClickDo();

    public abstract void RightClickDo();


    public abstract PRESENTER presenterInstance();


    /**
     * 副界面 onStart 后 开始初始化AttachView
     */
    @Override
    public void onStart() {
        super.onStart();
        // There is no null check, so the presenter must already have arrived through
        // onLoadFinished. The unchecked cast relies on the subclass implementing VIEW.
        mPresenter.AttachView((VIEW) this);
    }

    @Override
    public Loader<PRESENTER> onCreateLoader(int id, Bundle args) {
        // The factory is the only place presenterInstance is called. The loader invokes it when a
        // presenter is needed.
        BasePresenterLoder<PRESENTER, VIEW> mBasePresenterLoder
                = new BasePresenterLoder<PRESENTER, VIEW>(getContext(),
                new PresenterFactory<PRESENTER>() {
                    @Override
                    public PRESENTER crate() {
                        return presenterInstance();
                    }
                });
        return mBasePresenterLoder;
    }

    @Override
    public void onLoadFinished(Loader<PRESENTER> loader, PRESENTER data) {
        mPresenter = data;
    }

    @Override
    public void onLoaderReset(Loader<PRESENTER> loader) {
        // Clearing the reference on reset makes onDestroy skip detachView.
        mPresenter = null;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed id 999 is shared by all subclasses, which is fine because each fragment has
        // its own LoaderManager.
        getLoaderManager().initLoader(BASE_LODER_ID, null, this);
    }

    @Override
    protected void getRootView(View mView) {
        // Must match the unregister in onDestroyView, so useBusEvent() has to give the same result
        // at both points.
        if (useBusEvent()) {
            EventBus.getDefault().register(this);
        }

        mTopBar = mView.findViewById(R.id.SkTopBar);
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
        // Views are bound before ViewDo so page logic can use the bound fields.
        unbinder = ButterKnife.bind(this, mView);
        // Called straight away here, not deferred to the end of the enter animation as in the
        // Base2 bases.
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
        if (useBusEvent()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // The presenter is detached first, then the reference is nulled, so it keeps no hold
            // on the destroyed fragment.
            mPresenter.detachView();
        }
        mPresenter = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
