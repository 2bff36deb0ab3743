/*
 * Binds Article items to home_news_item rows through data binding. Every row has the same view
 * type and there is no header. It is the adapter HelpShowListWindowVC uses for its article list.
 */
package com.zenlenix.internetunion.index_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.HomeNewsItemBinding;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

/**
 * description: 新闻列表适配器
 */
public class HomeNewsListAdapter extends BaseBindingAdapter<Article, HomeNewsItemBinding> {

    public HomeNewsListAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Hands the layout manager, the RecyclerView and the page size (given as a String) to the base
     * adapter.
     */
    public HomeNewsListAdapter(Context mContext, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, String pageSize) {
        super(mContext, mLayoutManager, mRecyclerView, pageSize);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.home_news_item;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so all rows share one layout.
        return 1;
    }

    @Override
    protected void onBindItem(HomeNewsItemBinding binding, Article item) {
        binding.setNews(item);
        // Flushes the binding now, so a recycled row does not briefly show the previous article.
        binding.executePendingBindings();
    }
}
