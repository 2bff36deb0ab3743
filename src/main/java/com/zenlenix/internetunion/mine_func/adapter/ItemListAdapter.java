/*
 * Binds ItemEnt rows into the vc_item_list_item layout through the shared BaseBindingAdapter,
 * which takes the layout id, the per-row binding step and the header view from this class.
 */
package com.zenlenix.internetunion.mine_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.VcItemListItemBinding;
import com.zenlenix.internetunion.mine_func.entity.ItemEnt;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

/**
 * item适配器
 */
public class ItemListAdapter extends BaseBindingAdapter<ItemEnt, VcItemListItemBinding> {
    public ItemListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.vc_item_list_item;
    }

    @Override
    protected void onBindItem(VcItemListItemBinding binding, ItemEnt item) {
        binding.setItem(item);
        // Evaluates the pending binding now, so a reused row shows the new item before it is
        // drawn.
        binding.executePendingBindings();// 立即更新
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }
}
