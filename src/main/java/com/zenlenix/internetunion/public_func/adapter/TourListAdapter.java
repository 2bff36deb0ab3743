/*
 * Lists Business entries as tourism rows from public_tourism_list_item, binding each to the bus
 * variable. It works like MapBusinessListAdapter without a location: after the base adapter binds
 * a row, onBindViewHolder finds the row's rating stars and makes them display-only.
 */
package com.zenlenix.internetunion.public_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.idlestar.ratingstar.RatingStarView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.PublicTourismListItemBinding;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class TourListAdapter extends BaseBindingAdapter<Business, PublicTourismListItemBinding> {

    public TourListAdapter(Context context) {
        super(context);
    }

    public TourListAdapter(Context context, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, String mPageSize) {
        super(context, mLayoutManager, mRecyclerView, mPageSize);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.public_tourism_list_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after super.onBindViewHolder on every bind and needs a view with id RatingStarView
        // in the row layout, or setClickable is called on null.
        RatingStarView mRatingStarView = holder.itemView.findViewById(R.id.RatingStarView);
        mRatingStarView.setClickable(false);
        mRatingStarView.clearFocus();
    }

    @Override
    protected void onBindItem(PublicTourismListItemBinding binding, Business item) {
        binding.setBus(item);
        binding.executePendingBindings();
    }

    @Override
    public View getHeadItemView(ViewGroup viewGroup) {
        return null;
    }


}
