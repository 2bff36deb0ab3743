/*
 * Shows a list of Area entries, one city_choose_city_list_item row per item, handing each Area to
 * the row's data binding, which fills the row. It adds no header row and no per-item logic beyond
 * binding.
 */
package com.zenlenix.internetunion.public_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.CityChooseCityListItemBinding;
import com.zenlenix.internetunion.entity.Area;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class CityAdapter extends BaseBindingAdapter<Area, CityChooseCityListItemBinding> {
    public CityAdapter(Context context) {
        super(context);
    }

    public CityAdapter(Context context, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, String mPageSize) {
        super(context, mLayoutManager, mRecyclerView, mPageSize);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.city_choose_city_list_item;
    }


    @Override
    protected void onBindItem(CityChooseCityListItemBinding binding, Area item) {
        binding.setArea(item);
        // Applies the new Area to the views right away instead of on the next frame, so a recycled
        // row never shows the previous item's values.
        binding.executePendingBindings();
    }

    @Override
    public View getHeadItemView(ViewGroup viewGroup) {
        return null;
    }


}
