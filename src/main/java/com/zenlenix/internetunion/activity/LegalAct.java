/*
 * Hosts LegalRootFragment in legal_act_home under the route /IU/Legal/Home with horizontal
 * transitions; the help screen uses the same setup, so the same root page opens from both routes.
 */
package com.zenlenix.internetunion.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.legal_func.ui.LegalRootFragment;
import com.zenlenix.skeleton.base.BaseActivity;
import com.zenlenix.skeleton.base.BaseHomeFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

@Route(path = "/IU/Legal/Home")
public class LegalAct extends BaseActivity implements BaseHomeFragment.onBack2FirstListener{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legal_act_home);
        // A root fragment restored after recreation is kept; a new one is loaded only when none is
        // present, so the stack never holds two roots.
        if (findFragment(LegalRootFragment.class) == null) {
            loadRootFragment(R.id.LegalHomeLayout, LegalRootFragment.newInstance());
        }
    }

    @Override
    public void onBack2FirstFragment() {
        super.onBackPressedSupport();
    }
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
