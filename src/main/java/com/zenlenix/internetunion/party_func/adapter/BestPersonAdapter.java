/*
 * Binds each BestPerson row of a RecyclerView list to the fra_best_person_item layout through data
 * binding, with no header row. The four-argument constructor passes the layout manager, list view
 * and page-size string unchanged to BaseBindingAdapter; onBindItem sets the person on the row
 * binding.
 */
package com.zenlenix.internetunion.party_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.FraBestPersonItemBinding;
import com.zenlenix.internetunion.party_func.entity.BestPerson;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class BestPersonAdapter extends BaseBindingAdapter<BestPerson,FraBestPersonItemBinding> {
    public BestPersonAdapter(Context context) {
        super(context);
    }

    public BestPersonAdapter(Context context, LinearLayoutManager llm, RecyclerView mRecyclerView, String pageSize_New) {
        super(context, llm, mRecyclerView, pageSize_New);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        // No header view is built for this list; null is returned instead.
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.fra_best_person_item;
    }

    @Override
    protected void onBindItem(FraBestPersonItemBinding binding, BestPerson item) {
        binding.setPerson(item);
        // Flushing the bindings now applies the new person at once, so a recycled row does not
        // briefly show the previous item until the next frame.
        binding.executePendingBindings();
    }
}
