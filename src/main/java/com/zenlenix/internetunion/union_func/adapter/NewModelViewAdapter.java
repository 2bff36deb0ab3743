/*
 * Binds ModelWorker entries into rows of the model worker item layout through the binding's person
 * variable. The four-argument constructor passes its layout manager, RecyclerView and footer image
 * path straight to the base adapter.
 */
package com.zenlenix.internetunion.union_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.FraModelWorkerItemBinding;
import com.zenlenix.internetunion.union_func.entity.ModelWorker;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

/**
 * <pre>
 *     desc  :  劳模列表的 Adapter
 * </pre>
 */
public class NewModelViewAdapter extends BaseBindingAdapter<ModelWorker, FraModelWorkerItemBinding> {

    public NewModelViewAdapter(Context context) {
        super(context);
    }

    public NewModelViewAdapter(Context context, LinearLayoutManager layoutManager,
                               RecyclerView recyclerView, String footImgPath) {
        super(context, layoutManager, recyclerView, footImgPath);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.fra_model_worker_item;
    }

    @Override
    protected void onBindItem(FraModelWorkerItemBinding binding, ModelWorker item) {
        binding.setPerson(item);
        // Evaluates the bindings at once so a reused row does not show the previous person for a
        // frame.
        binding.executePendingBindings();
    }
}
