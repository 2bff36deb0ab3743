/*
 * Binds each CommentEnt to one row inflated from vc_news_comment_item through data binding, with
 * no header view.
 */
package com.zenlenix.internetunion.index_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.VcNewsCommentItemBinding;
import com.zenlenix.internetunion.index_func.entity.CommentEnt;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

/**
 * description: 评论适配器
 */
public class CommentAdapter extends BaseBindingAdapter<CommentEnt, VcNewsCommentItemBinding> {
    public CommentAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        // Returning null means the list gets no header row.
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.vc_news_comment_item;
    }

    @Override
    protected void onBindItem(VcNewsCommentItemBinding binding, CommentEnt item) {
        binding.setComment(item);
        // Applies the binding at once, so a recycled row shows the new comment in this pass rather
        // than on the next frame.
        binding.executePendingBindings();
    }


}
