/*
 * Binds Office rows into the search_union_list_item layout through BaseBindingAdapter. These rows
 * use the Office from the com.zenlenix.internetunion.entity package, not the one in
 * mine_func.entity.
 */
package com.zenlenix.internetunion.mine_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.SearchUnionListItemBinding;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class UnionListAdapter extends BaseBindingAdapter<Office, SearchUnionListItemBinding> {

    public UnionListAdapter(Context context) {
        super(context);
    }

    /**
     * Passes the list's LinearLayoutManager, RecyclerView and page-size string to the matching
     * base constructor; the one-argument form passes only the context.
     */
    public UnionListAdapter(Context context, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, String pageSizeStr) {
        super(context, linearLayoutManager, recyclerView, pageSizeStr);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.search_union_list_item;
    }

    @Override
    protected void onBindItem(SearchUnionListItemBinding binding, Office item) {
        binding.setUnion(item);
        // Applies the union binding at once, so a recycled row does not keep showing the previous
        // office.
        binding.executePendingBindings();
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }
}
