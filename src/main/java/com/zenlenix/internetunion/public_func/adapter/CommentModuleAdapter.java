/*
 * Renders Rating entries as comment rows: vc_comment_module_item is inflated for every view type,
 * and onBindItem passes each Rating to the binding's comment variable. The second constructor
 * forwards a layout manager, the RecyclerView and a page size string to the base adapter.
 */
package com.zenlenix.internetunion.public_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.VcCommentModuleItemBinding;
import com.zenlenix.internetunion.public_func.entity.Rating;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class CommentModuleAdapter extends BaseBindingAdapter<Rating, VcCommentModuleItemBinding> {


    public CommentModuleAdapter(Context context) {
        super(context);
    }

    public CommentModuleAdapter(Context context, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, String mPageSize) {
        super(context, mLayoutManager, mRecyclerView, mPageSize);
    }


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.vc_comment_module_item;
    }

    @Override
    protected void onBindItem(VcCommentModuleItemBinding binding, Rating item) {
        binding.setComment(item);
        // Flushes the binding now so the row shows this Rating before it is laid out, not a
        // recycled one.
        binding.executePendingBindings();
    }

    @Override
    public View getHeadItemView(ViewGroup viewGroup) {
        return null;
    }
}
