/*
 * Binds LawyerEnt items into RecyclerView rows built from the legal_fra_lawyer_list_item layout,
 * passing each lawyer to the row's data binding.
 */
package com.zenlenix.internetunion.legal_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.LegalFraLawyerListItemBinding;
import com.zenlenix.internetunion.legal_func.entity.LawyerEnt;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class LawyerListAdapter extends BaseBindingAdapter<LawyerEnt,LegalFraLawyerListItemBinding> {
    /**
     * This is the only constructor, so callers must supply the layout manager, recycler view and
     * page-number string that go to BaseBindingAdapter.
     */
    public LawyerListAdapter(Context mContext, LinearLayoutManager mLayoutManager,
            RecyclerView mRecyclerView, String pageNumStr) {
        super(mContext, mLayoutManager, mRecyclerView, pageNumStr);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        // No header row.
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.legal_fra_lawyer_list_item;
    }

    @Override
    protected void onBindItem(LegalFraLawyerListItemBinding binding, LawyerEnt item) {
        binding.setLawyer(item);
        // Applies the lawyer at once, so a reused row is updated before it is drawn.
        binding.executePendingBindings();
    }
}
