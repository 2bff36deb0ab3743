/*
 * Lists the FellowShipEnt entries from C.getFSList in a vertical RecyclerView through
 * FSChatAdapter. getRootView receives the root view; there ButterKnife fills mRV, a
 * LinearLayoutManager is set, and the adapter is filled with the list and attached.
 */
package com.zenlenix.internetunion.single_func.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.C;
import com.zenlenix.internetunion.single_func.adapter.FSChatAdapter;
import com.zenlenix.internetunion.single_func.entity.FellowShipEnt;
import com.zenlenix.skeleton.base.BaseBackFragment;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FellowShipChatFragment extends BaseBackFragment {

    /**
     * Null until ButterKnife.bind runs in getRootView.
     */
    @BindView(R.id.Single_FS_Page_RV) RecyclerView mRV;

    /**
     * The Bundle is empty, so this fragment takes no arguments.
     */
    public static FellowShipChatFragment newInstance() {

        Bundle args = new Bundle();

        FellowShipChatFragment fragment = new FellowShipChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int LayoutResId() {
        return R.layout.single_fs_page;
    }

    @Override
    protected int FrameLayoutId() {
        return R.id.HomeLayout;
    }

    @Override
    protected SupportFragment getFragmentClass() {
        return this;
    }

    @Override
    protected void getRootView(View mView) {
        // Must come first, since it is what assigns mRV; touching mRV before it throws a
        // NullPointerException.
        ButterKnife.bind(this, mView);
        mRV.setLayoutManager(new LinearLayoutManager(getContext()));
        List<FellowShipEnt> mList = C.getFSList();
        FSChatAdapter mAdapter = new FSChatAdapter(getContext());
        // The list is added before setAdapter, so the first layout pass already has all items.
        mAdapter.addList(mList);
        mRV.setAdapter(mAdapter);
    }
}
