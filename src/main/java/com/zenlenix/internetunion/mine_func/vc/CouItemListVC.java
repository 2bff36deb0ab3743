/*
 * Shows a list of ItemEnt records in a RecyclerView and shows a tapped item's title as a short
 * toast. The view is inflated from vc_item_list and its fields are bound in onCreatedView.
 * onBindView then builds a new layout manager and adapter for each list it is given.
 */
package com.zenlenix.internetunion.mine_func.vc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.index_func.util.ToastUtil;
import com.zenlenix.internetunion.mine_func.adapter.ItemListAdapter;
import com.zenlenix.internetunion.mine_func.entity.ItemEnt;
import com.zenlenix.skeleton.module.ViewController;

import java.util.List;

public class CouItemListVC extends ViewController<List<ItemEnt>> {

    @BindView(R.id.VC_Item_RV)
    RecyclerView mRV;

    public CouItemListVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.vc_item_list;
    }

    @Override
    protected void onCreatedView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBindView(List<ItemEnt> data) {
        MyLayoutManager myLayoutManager = new MyLayoutManager(getContext());
        // The custom layout manager has scrolling switched off, so the list does not scroll by
        // itself.
        myLayoutManager.setScrollEnabled(false);
        mRV.setLayoutManager(myLayoutManager);
        ItemListAdapter nAdapter = new ItemListAdapter(getContext());
        nAdapter.addList(data);
        mRV.setAdapter(nAdapter);
        // The position indexes the adapter's own items, which were filled from data just above.
        nAdapter.setmOnItemTouchCallBack(position -> ToastUtil.showShort(nAdapter.getItems().get(position).iTitle));
    }

}
