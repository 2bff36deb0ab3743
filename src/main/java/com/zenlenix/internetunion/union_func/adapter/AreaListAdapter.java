/*
 * Renders a list of Area items, each row inflated from the search area item layout and filled by
 * handing the Area to its data binding.
 */
package com.zenlenix.internetunion.union_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.SearchAreaListItemBinding;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class AreaListAdapter extends BaseBindingAdapter<Area, SearchAreaListItemBinding> {
    public AreaListAdapter(Context context) {
        super(context);
    }
    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }
    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.search_area_list_item;
    }
    @Override
    protected void onBindItem(SearchAreaListItemBinding binding, Area item) {
        binding.setArea(item);
        // Applies the bound Area at once so a reused row does not briefly show the previous item.
        binding.executePendingBindings();
    }
}
