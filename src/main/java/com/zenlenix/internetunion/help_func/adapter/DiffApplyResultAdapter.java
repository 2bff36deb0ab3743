/*
 * Shows approval log entries (WAuitLog) in a RecyclerView. Each row inflates
 * fra_diff_apply_recycler_item and receives its entry through the binding's log variable.
 */
package com.zenlenix.internetunion.help_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.FraDiffApplyRecyclerItemBinding;
import com.zenlenix.internetunion.help_func.entity.WAuitLog;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

/**
 * 差异化审批结果适配器
 */

public class DiffApplyResultAdapter extends BaseBindingAdapter<WAuitLog, FraDiffApplyRecyclerItemBinding> {
    public DiffApplyResultAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * The layout manager, RecyclerView and page size are passed on to the base adapter, while the
     * one-argument form supplies only the context.
     */
    public DiffApplyResultAdapter(Context mContext, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, String mPageSize) {
        super(mContext, mLayoutManager, mRecyclerView, mPageSize);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.fra_diff_apply_recycler_item;
    }

    @Override
    protected void onBindItem(FraDiffApplyRecyclerItemBinding fraDiffApplyRecyclerItemBinding, WAuitLog wAuitLog) {
        fraDiffApplyRecyclerItemBinding.setLog(wAuitLog);
        // The new entry is applied at once, so a recycled row shows this entry's data before it is
        // drawn instead of waiting for the next frame.
        fraDiffApplyRecyclerItemBinding.executePendingBindings();
    }
}
