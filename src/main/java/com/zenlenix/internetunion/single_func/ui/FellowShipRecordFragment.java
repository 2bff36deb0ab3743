/*
 * Lists the FellowShipEnt entries from C.getFSList2 in a vertical RecyclerView through
 * FSRecordAdapter. It shares the single_fs_page layout and its RecyclerView id with
 * FellowShipChatFragment; only the list source and the row adapter differ. getRootView binds mRV,
 * sets the layout manager and attaches the filled adapter.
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
import com.zenlenix.internetunion.single_func.adapter.FSRecordAdapter;
import com.zenlenix.internetunion.single_func.entity.FellowShipEnt;
import com.zenlenix.skeleton.base.BaseBackFragment;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FellowShipRecordFragment extends BaseBackFragment {

    /**
     * Null until ButterKnife.bind runs in getRootView.
     */
    @BindView(R.id.Single_FS_Page_RV) RecyclerView mRV;

    public static FellowShipRecordFragment newInstance() {

        Bundle args = new Bundle();

        FellowShipRecordFragment fragment = new FellowShipRecordFragment();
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
        // Must run before mRV is used, since binding assigns the field.
        ButterKnife.bind(this, mView);
        mRV.setLayoutManager(new LinearLayoutManager(getContext()));
        List<FellowShipEnt> mList = C.getFSList2();
        FSRecordAdapter mAdapter = new FSRecordAdapter(getContext());
        // Filled before setAdapter so the first layout already shows every record.
        mAdapter.addList(mList);
        mRV.setAdapter(mAdapter);
    }
}
