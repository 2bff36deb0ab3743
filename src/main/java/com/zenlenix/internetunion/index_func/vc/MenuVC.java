/*
 * Shows menu entries in a five-column grid and routes taps on them. Views are bound in
 * onCreatedView. onBindView builds the grid and adapter from the list, and each tap either goes to
 * a registered MenuTouchCallBack or, when none is set, posts a StartBrotherEvent carrying the page
 * that Contact.getRouter returns for the item's mId.
 */
package com.zenlenix.internetunion.index_func.vc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.contact.Contact;
import com.zenlenix.internetunion.index_func.adapter.MenuAdapter;
import com.zenlenix.internetunion.index_func.entity.MenuEnt;
import com.zenlenix.internetunion.index_func.event.StartBrotherEvent;
import com.zenlenix.internetunion.index_func.util.MyGridLayoutManager;
import com.zenlenix.skeleton.module.ViewController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc   :  HeadMenu RV
 */

public class MenuVC extends ViewController<List<MenuEnt>> {

    @BindView(R.id.VC_Menu_RV)
    RecyclerView mRV;

    /**
     * Checked on every tap, so it may be set before or after onBindView.
     */
    private MenuTouchCallBack mOnMenuTouchCallBack;

    public void setmOnMenuTouchCallBack(MenuTouchCallBack mOnMenuTouchCallBack) {
        this.mOnMenuTouchCallBack = mOnMenuTouchCallBack;
    }

    public MenuVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_menu;
    }

    @Override
    protected void onCreatedView(View v) {
        ButterKnife.bind(this, v);
    }

    @Override
    protected void onBindView(List<MenuEnt> data) {

        // Five items per row, so for example 12 entries fill two full rows and two cells of a
        // third.
        MyGridLayoutManager mLayoutManager = new MyGridLayoutManager(getContext(), 5);
        mRV.setLayoutManager(mLayoutManager);
        mRV.setNestedScrollingEnabled(true);
        MenuAdapter mAdapter = new MenuAdapter(getContext());
        mAdapter.addList(data);
        mRV.setAdapter(mAdapter);

        // The position indexes the same list passed to the adapter, so the callback receives the
        // exact entry that was tapped.
        mAdapter.setmOnItemTouchCallBack(position -> {
            if (mOnMenuTouchCallBack == null) {
                //路由部分
                int mId = data.get(position).mId;
                EventBus.getDefault().post(new StartBrotherEvent(Contact.getRouter(data.get(position).mId)));
            } else {
                mOnMenuTouchCallBack.touchItem(data.get(position), position);
            }
        });
    }

    /**
     * Implement this to replace the default routing with your own tap handling.
     */
    public interface MenuTouchCallBack {
        void touchItem(MenuEnt ent, int position);
    }

}
