/*
 * Renders Goods entries as product rows, binding each to the product variable of
 * public_tourism_detail_product_item for every view type. The second constructor forwards a layout
 * manager, the RecyclerView and a page size string to the base adapter, and no header view is
 * returned.
 */
package com.zenlenix.internetunion.public_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.PublicTourismDetailProductItemBinding;
import com.zenlenix.internetunion.public_func.entity.Goods;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class TourDetailProductAdapater extends BaseBindingAdapter<Goods, PublicTourismDetailProductItemBinding> {


    public TourDetailProductAdapater(Context context) {
        super(context);
    }

    public TourDetailProductAdapater(Context context, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, String mPageSize) {
        super(context, mLayoutManager, mRecyclerView, mPageSize);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.public_tourism_detail_product_item;
    }

    @Override
    protected void onBindItem(PublicTourismDetailProductItemBinding binding, Goods item) {
        // Executed immediately so a recycled row takes this product's values before it is laid
        // out.
        binding.setProduct(item);
        binding.executePendingBindings();
    }

    @Override
    public View getHeadItemView(ViewGroup viewGroup) {
        return null;
    }


}
