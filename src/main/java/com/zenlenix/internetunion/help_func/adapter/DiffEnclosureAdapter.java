/*
 * Shows attachment records (WEnclosure) in a RecyclerView. Each row inflates diff_enclosure_item
 * and receives its record through the binding's enclosure variable.
 */
package com.zenlenix.internetunion.help_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.DiffEnclosureItemBinding;
import com.zenlenix.internetunion.help_func.entity.WEnclosure;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class DiffEnclosureAdapter extends BaseBindingAdapter<WEnclosure, DiffEnclosureItemBinding> {
    public DiffEnclosureAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * The layout manager, RecyclerView and page size are passed on to the base adapter, while the
     * one-argument form supplies only the context.
     */
    public DiffEnclosureAdapter(Context mContext, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, String mPageSize) {
        super(mContext, mLayoutManager, mRecyclerView, mPageSize);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.diff_enclosure_item;
    }

    @Override
    protected void onBindItem(DiffEnclosureItemBinding diffEnclosureItemBinding, WEnclosure enclosure) {
        diffEnclosureItemBinding.setEnclosure(enclosure);
        // The binding is flushed immediately so that a recycled row never shows the previous
        // record while it is drawn.
        diffEnclosureItemBinding.executePendingBindings();
    }
}
