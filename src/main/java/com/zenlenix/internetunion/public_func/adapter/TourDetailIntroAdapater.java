/*
 * Lists intro paragraphs as plain strings, each bound to the intro variable of a
 * public_tourism_detail_intro_item row. Every view type uses that one layout, and getHeadItemView
 * returns null instead of a header view.
 */
package com.zenlenix.internetunion.public_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.PublicTourismDetailIntroItemBinding;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class TourDetailIntroAdapater extends BaseBindingAdapter<String, PublicTourismDetailIntroItemBinding> {
    public TourDetailIntroAdapater(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.public_tourism_detail_intro_item;
    }

    @Override
    protected void onBindItem(PublicTourismDetailIntroItemBinding binding, String item) {
        // Applied at once so the row shows this text before it is drawn.
        binding.setIntro(item);
        binding.executePendingBindings();
    }

    @Override
    public View getHeadItemView(ViewGroup viewGroup) {
        return null;
    }


}
