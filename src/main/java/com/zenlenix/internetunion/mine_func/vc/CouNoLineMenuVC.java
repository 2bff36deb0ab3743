/*
 * Shows a titled grid of MenuEnt entries and turns a tap on an entry into a StartBrotherEvent
 * posted on the default EventBus. The span count and title are fixed by the constructor.
 * onCreatedView sets up both the ButterKnife field and the data-binding object, and onBindView
 * uses both, so it must run after onCreatedView.
 */
package com.zenlenix.internetunion.mine_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.Contact;
import com.zenlenix.internetunion.databinding.VcCouNolineMenuBinding;
import com.zenlenix.internetunion.index_func.adapter.MenuAdapter;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyGridLayoutManager;
import com.zenlenix.internetunion.legal_func.ui.LeaveMassageFragment;
import com.zenlenix.skeleton.module.ViewController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouNoLineMenuVC extends ViewController<List<MenuEnt>> {

    @BindView(R.id.VC_Menu_RV)
    RecyclerView mRV;

    VcCouNolineMenuBinding Binding;

    /**
     * Column count handed to MyGridLayoutManager, set by the constructor.
     */
    private int SpanSize = 0;
    private String TitleStr = "";

    public CouNoLineMenuVC(Context context, int spanSize, String title) {
        super(context);
        SpanSize = spanSize;
        TitleStr = title;
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_cou_noline_menu;
    }

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this, view);
        // Both binders work on the same inflated view; Binding stays null until this runs, and
        // onBindView dereferences it.
        Binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void onBindView(List<MenuEnt> data) {
        Binding.setMenu(TitleStr);
        MyGridLayoutManager mLayoutManager = new MyGridLayoutManager(getContext(), SpanSize);
        mRV.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the grid takes no part in nested scrolling with a scrolling
        // parent.
        mRV.setNestedScrollingEnabled(false);
        MenuAdapter mAdapter = new MenuAdapter(getContext());
        mAdapter.addList(data);
        mRV.setAdapter(mAdapter);
        mAdapter.setmOnItemTouchCallBack(position -> {
            // The position indexes data, which is the list added to the adapter. An entry with mId
            // 5 starts LeaveMassageFragment directly; any other id goes through Contact.getRouter
            // to get the target to start.
            switch (data.get(position).mId){
                case 5:
                    EventBus.getDefault().post(new StartBrotherEvent(LeaveMassageFragment.newInstance()));
                    break;
                default:
                    EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(data.get(position).mId)));
                    break;
            }
        });
    }

}
