/*
 * Lists Business entries together with a location from the Baidu location SDK, binding both into
 * each public_business_list_item row. After the base adapter binds a row, onBindViewHolder makes
 * that row's rating stars display-only.
 */
package com.zenlenix.internetunion.public_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDLocation;
import com.idlestar.ratingstar.RatingStarView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.PublicBusinessListItemBinding;
import com.zenlenix.internetunion.public_func.entity.Business;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class MapBusinessListAdapter extends BaseBindingAdapter<Business, PublicBusinessListItemBinding> {
    /**
     * Set only by the first constructor; with the paging constructor it stays null and null is
     * bound as the location.
     */
    BDLocation mLocation;

    public MapBusinessListAdapter(Context context, BDLocation location) {
        super(context);
        mLocation = location;
    }

    public MapBusinessListAdapter(Context context, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, String mPageSize) {
        super(context, mLayoutManager, mRecyclerView, mPageSize);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.public_business_list_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each row layout must contain a view with id RatingStarView; turning off clicks and
        // clearing focus leaves the stars ignoring taps and holding no focus, and this is repeated
        // on every bind.
        RatingStarView mRatingStarView = holder.itemView.findViewById(R.id.RatingStarView);
        mRatingStarView.setClickable(false);
        mRatingStarView.clearFocus();
    }

    @Override
    protected void onBindItem(PublicBusinessListItemBinding binding, Business item) {
        binding.setBDLocation(mLocation);
        binding.setBus(item);
        binding.executePendingBindings();
    }

    @Override
    public View getHeadItemView(ViewGroup viewGroup) {
        return null;
    }


}
