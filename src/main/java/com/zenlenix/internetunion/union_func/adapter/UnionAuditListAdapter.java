/*
 * Shows UserApply records in rows built from the join-audit search layout, setting each record as
 * the binding's user variable. The longer constructor only hands its layout manager, RecyclerView
 * and image path to the base adapter.
 */
package com.zenlenix.internetunion.union_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.FraJoinunionAduitSearchBinding;
import com.zenlenix.internetunion.entity.UserApply;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

/**
 * <pre>
 *     desc  :  待审核的人员列表
 * </pre>
 */
public class UnionAuditListAdapter extends BaseBindingAdapter<UserApply, FraJoinunionAduitSearchBinding> {
    public UnionAuditListAdapter(Context context) {
        super(context);
    }
    public UnionAuditListAdapter(Context context, LinearLayoutManager mLinearLayoutManager, RecyclerView mRecyclerView, String loadingImg) {
        super(context, mLinearLayoutManager, mRecyclerView, loadingImg);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.fra_joinunion_aduit_search;
    }

    @Override
    protected void onBindItem(FraJoinunionAduitSearchBinding binding, UserApply item) {
        binding.setUser(item);
        // Runs the pending bindings at once so the row shows this applicant before it is drawn.
        binding.executePendingBindings();
    }
}
