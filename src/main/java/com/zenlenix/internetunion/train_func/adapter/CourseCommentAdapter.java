/*
 * Adapts CurseComment items to rows of vc_comment_item through the generated VcCommentItemBinding,
 * and returns no header view.
 */
package com.zenlenix.internetunion.train_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.VcCommentItemBinding;
import com.zenlenix.internetunion.train_func.entity.CourseEnt;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class CourseCommentAdapter extends BaseBindingAdapter<CourseEnt.CurseComment, VcCommentItemBinding> {

    public CourseCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.vc_comment_item;
    }

    @Override
    protected void onBindItem(VcCommentItemBinding binding, CourseEnt.CurseComment item) {
        binding.setComment(item);
        // executePendingBindings applies the new comment at once instead of on the next frame, so
        // a reused row does not briefly show the previous comment.
        binding.executePendingBindings();
    }
}
