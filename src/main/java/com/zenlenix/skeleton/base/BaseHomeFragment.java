/*
 * Home-tab container fragment: it inflates the subclass layout, passes the root to getRootView for
 * binding, scales it with AutoLayout, and on first lazy init loads getFragmentClass() into the
 * FrameLayoutId() container. Back presses pop that child stack until one entry is left and then
 * finish the host activity.
 */
package com.zenlenix.skeleton.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseHomeFragment extends SupportFragment {
    protected onBack2FirstListener mBack2FirstLinstener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(LayoutResId(),container,false);
        getRootView(mView);

        AutoUtils.autoSize(mView);

        return mView;
    }

    /**
     * 处理回退事件
     */
    @Override
    public boolean onBackPressedSupport() {
        // More than one entry means a child page remains beneath the top one; with two entries
        // back pops to one, and the next back press finishes the activity.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
        } else {
            if (this instanceof BaseHomeFragment) {
                _mActivity.finish();
            } else {
                mBack2FirstLinstener.onBack2FirstFragment();
            }
        }
        // Returning true marks the back press as handled in every branch.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //如果是首页，就添加接口，推出的时候就返回到第一个页面
        if (context instanceof onBack2FirstListener) {
            mBack2FirstLinstener = (onBack2FirstListener) context;
        } else {
            new RuntimeException("主页必须接入返回(onBack2FirstListener)接口");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference here stops the fragment from holding on to the detached activity.
        mBack2FirstLinstener = null;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The lookup by class keeps a child restored after recreation from being loaded a second
        // time.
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

    //添加返回到首页接口
    public interface onBack2FirstListener {
        void onBack2FirstFragment();
    }
}
