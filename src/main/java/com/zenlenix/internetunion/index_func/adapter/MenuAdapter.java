/*
 * Binds MenuEnt items to vc_menu_item rows through data binding and gives the list no header row.
 */
package com.zenlenix.internetunion.index_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.VcMenuItemBinding;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

/**
 * description: 首页菜单适配器
 */
public class MenuAdapter extends BaseBindingAdapter<MenuEnt, VcMenuItemBinding> {
    public MenuAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        // No header row is added.
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.vc_menu_item;
    }

    @Override
    protected void onBindItem(VcMenuItemBinding binding, MenuEnt item) {
        binding.setMenu(item);
        // Applies the bound menu right away, so recycled rows update in the same pass.
        binding.executePendingBindings();
    }
}
