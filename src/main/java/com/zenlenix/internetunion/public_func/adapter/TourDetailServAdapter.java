/*
 * Lists Integer values, each bound to the serv variable of a public_tourism_detail_serv_item row
 * and applied immediately; the layout's binding decides how a number is shown. One layout serves
 * every view type, and no header row is supplied.
 */
package com.zenlenix.internetunion.public_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.PublicTourismDetailServItemBinding;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class TourDetailServAdapter extends BaseBindingAdapter<Integer, PublicTourismDetailServItemBinding> {
    public TourDetailServAdapter(Context context) {
        super(context);
    }



    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.public_tourism_detail_serv_item;
    }

    @Override
    protected void onBindItem(PublicTourismDetailServItemBinding binding, Integer item) {
        binding.setServ(item);
        binding.executePendingBindings();
    }

    @Override
    public View getHeadItemView(ViewGroup viewGroup) {
        return null;
    }


}
