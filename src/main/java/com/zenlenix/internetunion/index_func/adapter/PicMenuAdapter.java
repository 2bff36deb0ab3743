/*
 * Binds PicMenuEnt items to fra_pic_menu_item rows through data binding, with a single view type
 * and no header. A second constructor passes a layout manager, a RecyclerView and a String page
 * size to the base adapter.
 */
package com.zenlenix.internetunion.index_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.FraPicMenuItemBinding;
import com.zenlenix.internetunion.index_func.entity.PicMenuEnt;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class PicMenuAdapter extends BaseBindingAdapter<PicMenuEnt, FraPicMenuItemBinding> {

    public PicMenuAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * The layout manager, RecyclerView and page size string go unchanged to the base adapter.
     */
    public PicMenuAdapter(Context mContext, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView,
                          String pageSize) {
        super(mContext, mLayoutManager, mRecyclerView, pageSize);
    }


    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.fra_pic_menu_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 1, so one layout serves the whole list.
        return 1;
    }

    @Override
    protected void onBindItem(FraPicMenuItemBinding binding, PicMenuEnt item) {
        // The binding is flushed at once, so a recycled tile shows its new picture menu in this
        // pass.
        binding.setPic(item);
        binding.executePendingBindings();
    }
}
