/*
 * Binds NewsEnt items to vc_news_item rows. The view type of each row is taken from the item's
 * nType. A header view inflated from vc_news_head is bound with ButterKnife, so its title and
 * "more" TextViews end up in this adapter's fields. Items whose nType equals NEWS_LIST_TYPE_HEAD
 * write their nModule into that header title instead of using the row binding.
 */
package com.zenlenix.internetunion.index_func.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.Contact;
import com.zenlenix.internetunion.databinding.VcNewsItemBinding;
import com.zenlenix.internetunion.index_func.entity.NewsEnt;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

/**
 * description: 新闻适配器
 */
public class NewsAdapter extends BaseBindingAdapter<NewsEnt, VcNewsItemBinding> {
    public NewsAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Both fields are set by ButterKnife.bind in getHeadItemView, so they are null until a header
     * has been inflated.
     */
    @BindView(R.id.VC_News_Head_title)
    TextView mTitle;
    @BindView(R.id.VC_News_Head_More)
    TextView mMore;

    @Override
    public View getHeadItemView(ViewGroup parent) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vc_news_head,parent,false);
        // Binding onto this adapter makes mTitle and mMore point to the most recently inflated
        // header view.
        ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.vc_news_item;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's nType is used directly as the view type.
        return items.get(position).nType;
    }


    @Override
    protected void onBindItem(VcNewsItemBinding binding, NewsEnt item) {
        // For a header-type item only the shared mTitle text changes to the module name, for
        // example "最新新闻"; the row binding is left untouched.
        if (item.nType==Contact.NEWS_LIST_TYPE_HEAD){
            mTitle.setText(item.nModule);
        }else {
            binding.setNews(item);
            binding.executePendingBindings();
        }
    }
}
