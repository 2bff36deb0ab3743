package com.zenlenix.skeleton.module;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A reusable piece of a page. The view is inflated from resLayoutId() and set up in onCreatedView
 * when it is attached to a parent, not in the constructor, so subclasses can set their fields
 * after super(context). fillData hands data to onBindView; data given before the view exists is
 * kept and bound right after it is created. detachedRoot calls onDestoryView and removes the view.
 */
public abstract class ViewController<T> {
    private Context mContext;
    private View mView;
    private ViewGroup mRoot;
    private T mData;

    public ViewController(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Adds the view at the end of root.
     */
    public void attachRoot(ViewGroup root) {
        attachRoot(root, -1);
    }

    /**
     * Adds the view to root at index (-1, or an index past the last child, adds it at the end).
     */
    public void attachRoot(ViewGroup root, int index) {
        boolean created = false;
        if (mView == null) {
            mView = LayoutInflater.from(mContext).inflate(resLayoutId(), root, false);
            created = true;
        }
        if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mRoot = root;
        if (index < 0 || index > root.getChildCount()) {
            root.addView(mView);
        } else {
            root.addView(mView, index);
        }
        if (created) {
            onCreatedView(mView);
            if (mData != null) {
                onBindView(mData);
            }
        }
    }

    public void fillData(T data) {
        mData = data;
        if (mView != null) {
            onBindView(data);
        }
    }

    /**
     * Releases the view and removes it from its parent. A later attachRoot inflates a new one.
     */
    public void detachedRoot() {
        if (mView == null) {
            return;
        }
        onDestoryView(mView);
        if (mRoot != null) {
            mRoot.removeView(mView);
        } else if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mRoot = null;
        mView = null;
    }

    @LayoutRes
    protected abstract int resLayoutId();

    protected abstract void onCreatedView(View view);

    protected abstract void onBindView(T data);

    /**
     * Called before the view is removed; release what onCreatedView set up.
     */
    protected void onDestoryView(View view) {
    }
}
