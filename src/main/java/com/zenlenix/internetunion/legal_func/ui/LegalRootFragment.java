/*
 * Hosts the legal section: it loads LegalHomeFragment as its root child and listens on the
 * EventBus to open any screen requested through StartBrotherEvent. It registers in getRootView and
 * unregisters in onDestroyView, so it receives events only while its view exists.
 */
package com.zenlenix.internetunion.legal_func.ui;

import android.os.Bundle;
import android.view.View;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.skeleton.base.BaseHomeFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LegalRootFragment extends BaseHomeFragment {
    public static LegalRootFragment newInstance() {
        Bundle args = new Bundle();
        LegalRootFragment fragment = new LegalRootFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public boolean onBackPressedSupport() {
        // Consumes the back press only to pop a stacked child; otherwise the host receives it.
        if(getChildFragmentManager().getBackStackEntryCount()>0){
            popChild();
            return true;
        }
        return false;
    }
    @Subscribe
    public void startBrother(StartBrotherEvent event){
        start(event.targetFragment);
    }
    @Override
    protected int LayoutResId() {
        return R.layout.legal_fra_root;
    }
    @Override
    protected int FrameLayoutId() {
        return R.id.LegalHomeLayout;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    protected void getRootView(View mView) {
        EventBus.getDefault().register(this);
        // Skips the load when a LegalHomeFragment already exists, for example after state is
        // restored, so that a second copy is not added.
        if(findFragment(LegalHomeFragment.class)==null){
            loadRootFragment(R.id.Legal_Root_FLT,LegalHomeFragment.newInstance());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
