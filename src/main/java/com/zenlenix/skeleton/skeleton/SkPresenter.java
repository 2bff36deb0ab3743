/*
 * Base presenter holding one view reference between AttachView and detachView. getView and
 * checkViewAttach throw PresenterAttachViewException when no view is attached, so view calls made
 * after detach fail with a clear message instead of a null pointer.
 */
package com.zenlenix.skeleton.skeleton;

import com.zenlenix.skeleton.skeleton.Impl.BaseIPresenter;
import com.zenlenix.skeleton.skeleton.Impl.BaseIView;

public class SkPresenter<V extends BaseIView> implements BaseIPresenter<V> {
    //presenter持有一个view
    private V mView;

    @Override
    public void AttachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Boolean isAttachView() {
        return mView != null;
    }

    @Override
    public V getView() {
        if (!isAttachView()) {
            // Throwing instead of returning null lets callers use the result without a null check.
            throw new PresenterAttachViewException();
        } else {
            return mView;
        }
    }

    @Override
    public void checkViewAttach() {
        if (!isAttachView()) {
            throw new PresenterAttachViewException();
        }
    }

    public static class PresenterAttachViewException extends RuntimeException {
        public PresenterAttachViewException() {
            super("PRESENTER使用需要先绑定VIEW，也有可能是VIEW的对象被回收掉了");
        }
    }
}
