/*
 * Shows a list of picture URL strings, one public_product_pic_list_item row each, passing each
 * string to the binding's picUrl variable and applying it at once so a recycled row never keeps an
 * earlier URL. No header row is supplied.
 */
package com.zenlenix.internetunion.public_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.PublicProductPicListItemBinding;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class PicListAdapter extends BaseBindingAdapter<String, PublicProductPicListItemBinding> {
    public PicListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.public_product_pic_list_item;
    }

    @Override
    protected void onBindItem(PublicProductPicListItemBinding binding, String item) {
        binding.setPicUrl(item);
        binding.executePendingBindings();
    }

    @Override
    public View getHeadItemView(ViewGroup viewGroup) {
        return null;
    }

}
