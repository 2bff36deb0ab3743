/*
 * Shows family member records (WFamilyMembers) in a RecyclerView. Each row inflates
 * diff_member_item and receives its record through the binding's member variable.
 */
package com.zenlenix.internetunion.help_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.DiffMemberItemBinding;
import com.zenlenix.internetunion.help_func.entity.WFamilyMembers;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

/**
 * 差异化成员表适配器
 */

public class DiffMemberAdapter extends BaseBindingAdapter<WFamilyMembers, DiffMemberItemBinding> {
    public DiffMemberAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * The layout manager, RecyclerView and page size are passed on to the base adapter, while the
     * one-argument form supplies only the context.
     */
    public DiffMemberAdapter(Context mContext, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, String mPageSize) {
        super(mContext, mLayoutManager, mRecyclerView, mPageSize);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.diff_member_item;
    }

    @Override
    protected void onBindItem(DiffMemberItemBinding diffMemberItemBinding, WFamilyMembers wFamilyMembers) {
        diffMemberItemBinding.setMember(wFamilyMembers);
        // The binding is flushed immediately so that a recycled row never shows the previous
        // member while it is drawn.
        diffMemberItemBinding.executePendingBindings();
    }
}
