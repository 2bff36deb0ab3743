/*
 * Shows Office records, one per row of the create-union audit search layout, with each Office set
 * as the binding's union variable. Only the context constructor is offered.
 */
package com.zenlenix.internetunion.union_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.FraCreaterunionAduitSearchBinding;
import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

/**
 * <pre>
 *     desc  :  创建工会审核
 * </pre>
 */
public class UnionCreaterAuditListAdapter extends BaseBindingAdapter<Office, FraCreaterunionAduitSearchBinding> {
    public UnionCreaterAuditListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.fra_createrunion_aduit_search;
    }

    @Override
    protected void onBindItem(FraCreaterunionAduitSearchBinding binding, Office item) {
        binding.setUnion(item);
        // Applies the union to the row now instead of on the next frame.
        binding.executePendingBindings();
    }
}
