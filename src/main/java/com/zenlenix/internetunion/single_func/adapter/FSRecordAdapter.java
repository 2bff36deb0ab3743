/*
 * Binds each FellowShipEnt to a single_fs_record_item row through BaseBindingAdapter, taking the
 * row layout from getLayoutResId and filling it in onBindItem.
 */
package com.zenlenix.internetunion.single_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.SingleFsRecordItemBinding;
import com.zenlenix.internetunion.single_func.entity.FellowShipEnt;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class FSRecordAdapter extends BaseBindingAdapter<FellowShipEnt, SingleFsRecordItemBinding>{

    public FSRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getHeadItemView(ViewGroup mParent) {
        // Returns null, so no head view is added above the rows.
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.single_fs_record_item;
    }

    @Override
    protected void onBindItem(SingleFsRecordItemBinding mDataBinding, FellowShipEnt mBean) {
        mDataBinding.setFellowShip(mBean);
        // Forces the binding to run immediately, so a recycled row never briefly shows the
        // previous item.
        mDataBinding.executePendingBindings();
    }
}
