/*
 * Shows Article items in the legal_vc_news_item2 layout, binding each article together with a row
 * number taken from the last position seen by getItemViewType.
 */
package com.zenlenix.internetunion.legal_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.LegalVcNewsItem2Binding;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class LegalNewsAdapter extends BaseBindingAdapter<Article,LegalVcNewsItem2Binding> {
   /**
    * Holds the last position passed to getItemViewType; onBindItem reads it to number the row.
    */
   private Integer pos;
    public LegalNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.legal_vc_news_item2;
    }

    @Override
    protected void onBindItem(LegalVcNewsItem2Binding binding, Article item) {
        binding.setNewsEnt(item);
        // The number is the stored position plus one, so position 0 shows 1 and position 4 shows
        // 5.
        binding.setNum(pos+1);
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Records the position for the next onBindItem, while every row still uses view type 1.
        pos=position;
        return 1;
    }
}
