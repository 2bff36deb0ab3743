/*
 * Shows up to three lawyer entries in a data-bound layout and turns taps into navigation requests,
 * posted on the default EventBus as StartBrotherEvent. onCreatedView binds the view fields and the
 * data-binding object, and wires the header tap to the lawyer service list. onBindView then hands
 * the list to the binding and wires each visible row to that lawyer's detail page. onBindView
 * reads fields that onCreatedView sets, so it relies on that call having come first.
 */
package com.zenlenix.internetunion.legal_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.LegalVcLawyerShowBinding;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.legal_func.entity.LawyerEnt;
import com.zenlenix.internetunion.legal_func.ui.LawyerDetailFragment;
import com.zenlenix.internetunion.legal_func.ui.LawyerServiceListFragment;
import com.zenlenix.skeleton.module.ViewController;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LegalLawyerVC extends ViewController<List<LawyerEnt>> {

    @BindView(R.id.Lawyer_Home_Show_Windows)
    AutoLinearLayout mLT;

    @BindView(R.id.Lawyer_1)
    AutoLinearLayout Lawyer1;
    @BindView(R.id.Lawyer_2)
    AutoLinearLayout Lawyer2;
    @BindView(R.id.Lawyer_3)
    AutoLinearLayout Lawyer3;

    /**
     * Data-binding object for the same root view that the ButterKnife fields come from; it is set
     * in onCreatedView and receives the whole list in onBindView.
     */
    LegalVcLawyerShowBinding binding;

    public LegalLawyerVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.legal_vc_lawyer_show;
    }

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this, view);
        binding = DataBindingUtil.bind(view);
        // The header tap does not depend on the bound data, so it is wired once here instead of on
        // every bind.
        mLT.setOnClickListener(view1 -> EventBus.getDefault().post(new StartBrotherEvent(LawyerServiceListFragment.newInstance())));
    }

    @Override
    protected void onBindView(List<LawyerEnt> data) {
        // The layout gets the full list, even when it holds more than three entries.
        binding.setLawyer(data);
        // Listeners are attached only for sizes 1, 2 and 3, with row N mapped to list index N-1.
        // An empty list gets no row handlers here; more than three entries are handled as three.
        switch (Math.min(data.size(), 3)) {
            case 1:
                // Each lambda captures the list passed to this call and reads the id at tap time;
                // a five-entry list lands in case 3, and tapping row 3 opens the entry at index 2.
                Lawyer1.setOnClickListener(view -> EventBus.getDefault()
                        .post(new StartBrotherEvent(LawyerDetailFragment.newInstance(data.get(0).id))));
                break;
            case 2:
                Lawyer1.setOnClickListener(view -> EventBus.getDefault()
                        .post(new StartBrotherEvent(LawyerDetailFragment.newInstance(data.get(0).id))));
                Lawyer2.setOnClickListener(view -> EventBus.getDefault()
                        .post(new StartBrotherEvent(LawyerDetailFragment.newInstance(data.get(1).id))));

                break;
            case 3:
                Lawyer1.setOnClickListener(view -> EventBus.getDefault()
                        .post(new StartBrotherEvent(LawyerDetailFragment.newInstance(data.get(0).id))));
                Lawyer2.setOnClickListener(view -> EventBus.getDefault()
                        .post(new StartBrotherEvent(LawyerDetailFragment.newInstance(data.get(1).id))));
                Lawyer3.setOnClickListener(view -> EventBus.getDefault()
                        .post(new StartBrotherEvent(LawyerDetailFragment.newInstance(data.get(2).id))));
                break;
        }
    }
}
