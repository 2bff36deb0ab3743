/*
 * Shows Article items in the legal_vc_news_list_item layout. It offers one constructor for a plain
 * list and one that passes a layout manager, recycler view and page-size string on to
 * BaseBindingAdapter.
 */
package com.zenlenix.internetunion.legal_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.LegalVcNewsListItemBinding;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class LegalNewsListAdapter extends BaseBindingAdapter<Article,LegalVcNewsListItemBinding>{
    public LegalNewsListAdapter(Context mContext) {
        super(mContext);
    }

    public LegalNewsListAdapter(Context context, LinearLayoutManager linearLayoutManager,
            RecyclerView mRecyclerView, String pageSize) {
        // Forwards all four arguments unchanged to the base class.
        super(context, linearLayoutManager, mRecyclerView, pageSize);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        // No header view is supplied.
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.legal_vc_news_list_item;
    }

    @Override
    protected void onBindItem(LegalVcNewsListItemBinding binding, Article item) {
        binding.setNewsEnt(item);
        // executePendingBindings pushes the article into the views immediately, so a recycled row
        // is updated before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type of 1 puts every row in one view pool with one layout.
        return 1;
    }
}
