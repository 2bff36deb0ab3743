/*
 * Lists ModelWorker entries with the model worker list item layout, binding each one through the
 * binding's modelWorker variable. The four-argument constructor forwards its layout manager,
 * RecyclerView and image path unchanged to the base adapter.
 */
package com.zenlenix.internetunion.union_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.FraModelWorkerListItemBinding;
import com.zenlenix.internetunion.union_func.entity.ModelWorker;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class ModelWorkerListAdapter extends BaseBindingAdapter<ModelWorker, FraModelWorkerListItemBinding> {
    public ModelWorkerListAdapter(Context context) {
        super(context);
    }
    public ModelWorkerListAdapter(Context context, LinearLayoutManager mLinearLayoutManager, RecyclerView mRecyclerView, String loadingImg) {
        super(context, mLinearLayoutManager, mRecyclerView, loadingImg);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }
    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.fra_model_worker_list_item;
    }
    @Override
    protected void onBindItem(FraModelWorkerListItemBinding binding, ModelWorker item) {
        binding.setModelWorker(item);
        // Flushes pending bindings now so the row shows this worker before it is drawn.
        binding.executePendingBindings();
    }
}
