/*
 * Lists Article items in a RecyclerView, inflating fra_model_worker_act_item for every row and
 * handing each article to that row's data binding.
 */
package com.zenlenix.internetunion.legal_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.FraModelWorkerActItemBinding;
import com.zenlenix.internetunion.entity.Article;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class AcitivityListAdapter extends BaseBindingAdapter<Article,FraModelWorkerActItemBinding> {

    public AcitivityListAdapter(Context context) {
        super(context);
    }

    /**
     * Paged variant that forwards all four arguments unchanged to BaseBindingAdapter.
     */
    public AcitivityListAdapter(Context mContext, LinearLayoutManager mLayoutManager, RecyclerView mRecyclerView, String pageNumStr) {
        super(mContext, mLayoutManager, mRecyclerView, pageNumStr);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        // No header view is supplied.
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.fra_model_worker_act_item;
    }

    @Override
    protected void onBindItem(FraModelWorkerActItemBinding binding, Article item) {
        binding.setArticle(item);
        // executePendingBindings applies the new article at once, so a recycled row is updated
        // before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1, so all rows share one layout.
        return 1;
    }
}
