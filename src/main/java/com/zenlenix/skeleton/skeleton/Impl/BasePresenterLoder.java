package com.zenlenix.skeleton.skeleton.Impl;

import android.content.Context;
import android.support.v4.content.Loader;

/**
 * Keeps a page's presenter across configuration changes: the first start creates it with the
 * factory, later starts deliver the same instance.
 */
public class BasePresenterLoder<P extends BaseIPresenter<V>, V extends BaseIView> extends Loader<P> {
    private final PresenterFactory<P> mFactory;
    private P mPresenter;

    public BasePresenterLoder(Context context, PresenterFactory<P> factory) {
        super(context);
        this.mFactory = factory;
    }

    @Override
    protected void onStartLoading() {
        if (mPresenter != null) {
            deliverResult(mPresenter);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onForceLoad() {
        mPresenter = mFactory.crate();
        deliverResult(mPresenter);
    }

    @Override
    protected void onReset() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }
}
