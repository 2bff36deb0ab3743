/*
 * Shows a list of model workers in a layout with four clickable blocks, using data binding for the
 * content and ButterKnife for the four block containers. onCreatedView has to run before
 * onBindView, because it fills the ButterKnife fields and creates the binding object that
 * onBindView uses. onBindView passes the whole list to the layout binding and gives the block at
 * each index a click action that opens the detail fragment for the worker at that index.
 */
package com.zenlenix.internetunion.union_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.VcModelWorkerListBinding;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.union_func.entity.ModelWorker;
import com.zenlenix.internetunion.union_func.ui.ModelWorkerDetailFragment;
import com.zenlenix.skeleton.module.ViewController;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModelWorkerNewListVC extends ViewController<List<ModelWorker>> {

    VcModelWorkerListBinding binding;

    @BindView(R.id.News_MW_1)
    AutoLinearLayout mBtn1;
    @BindView(R.id.News_MW_2)
    AutoLinearLayout mBtn2;
    @BindView(R.id.News_MW_3)
    AutoLinearLayout mBtn3;
    @BindView(R.id.News_MW_4)
    AutoLinearLayout mBtn4;

    public ModelWorkerNewListVC(Context mContext) {
        super(mContext);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_model_worker_list;
    }

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this, view);
        // The binding object is kept in a field because onBindView needs it on every bind.
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void onBindView(List<ModelWorker> data) {
        binding.setModelWorker(data);
        // Runs the pending binding right away, so the layout shows the new list before the
        // listeners are attached.
        binding.executePendingBindings();
        // Block i matches list item i, so the list must hold no more than four items, since i
        // indexes this four-element array.
        AutoLinearLayout[] mBtnList = {mBtn1, mBtn2, mBtn3, mBtn4};
        for (int i = 0; i < data.size(); i++) {
            // The loop index is copied into an effectively final local so the lambda can capture
            // it, and data.get runs only when the block is clicked.
            int finalI = i;
            mBtnList[i].setOnClickListener(v -> {
                EventBus.getDefault().post(new StartBrotherEvent(ModelWorkerDetailFragment.newInstance(data.get(finalI).id)));
            });
        }
    }
}
