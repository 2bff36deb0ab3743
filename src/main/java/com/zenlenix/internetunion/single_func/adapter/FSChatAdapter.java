/*
 * Binds each FellowShipEnt to a single_fs_chat_item row through BaseBindingAdapter, which uses
 * getLayoutResId for the row layout and onBindItem to fill each row's binding.
 */
package com.zenlenix.internetunion.single_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.SingleFsChatItemBinding;
import com.zenlenix.internetunion.single_func.entity.FellowShipEnt;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class FSChatAdapter extends BaseBindingAdapter<FellowShipEnt, SingleFsChatItemBinding> {

    public FSChatAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getHeadItemView(ViewGroup mParent) {
        // Returns null, so this adapter supplies no head view to the base class.
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.single_fs_chat_item;
    }

    @Override
    protected void onBindItem(SingleFsChatItemBinding mDataBinding, FellowShipEnt mBean) {
        mDataBinding.setFellowShip(mBean);
        // Applies the new variable at once so the row shows this item's data now and not on a
        // later frame, which matters when rows are recycled.
        mDataBinding.executePendingBindings();
    }
}
