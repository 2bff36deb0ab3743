/*
 * Binds PicMenu entries into vc_category_item rows through data binding, with no header row, and
 * offers only BaseBindingAdapter's single-context constructor.
 */
package com.zenlenix.internetunion.party_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.VcCategoryItemBinding;
import com.zenlenix.internetunion.index_func.entity.PicMenu;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class CategoryAdapter extends BaseBindingAdapter<PicMenu,VcCategoryItemBinding> {
    public CategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.vc_category_item;
    }

    @Override
    protected void onBindItem(VcCategoryItemBinding binding, PicMenu item) {
        binding.setMenu(item);
        // Flushing bindings right away keeps a recycled row from showing the previous menu until
        // the next frame.
        binding.executePendingBindings();
    }
}
