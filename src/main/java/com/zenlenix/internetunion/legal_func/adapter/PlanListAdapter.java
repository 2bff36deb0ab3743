/*
 * Binds LawyerPlan items into rows inflated from legal_fra_lawyer_plan_item. It offers a plain
 * constructor and a paged one whose extra arguments go straight to BaseBindingAdapter.
 */
package com.zenlenix.internetunion.legal_func.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.LegalFraLawyerPlanItemBinding;
import com.zenlenix.internetunion.legal_func.entity.LawyerPlan;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class PlanListAdapter extends BaseBindingAdapter<LawyerPlan, LegalFraLawyerPlanItemBinding>{
    public PlanListAdapter(Context context) {
        super(context);
    }

    public PlanListAdapter(Context context, LinearLayoutManager mLayoutManager,
            RecyclerView recyclerView, String pageNumStr) {
        // Forwards the layout manager, recycler view and page-number string unchanged to the base
        // class.
        super(context, mLayoutManager, recyclerView, pageNumStr);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        // No header view is supplied.
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // The same layout is returned whatever the view type.
        return R.layout.legal_fra_lawyer_plan_item;
    }

    @Override
    protected void onBindItem(LegalFraLawyerPlanItemBinding binding, LawyerPlan item) {
        binding.setPlan(item);
        // Applies the plan at once, so a reused row is updated before it is drawn.
        binding.executePendingBindings();
    }
}
