/*
 * Lists plain strings as numbered rows. getItemViewType stores the position it is asked about in
 * pos, and onBindItem reads pos to set the row number next to the name. The number is therefore
 * correct only when the view type of a position is requested just before that position is bound.
 */
package com.zenlenix.internetunion.help_func.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.DiffEnclosureListItemBinding;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

public class EnclosurePicListAdapter extends BaseBindingAdapter<String, DiffEnclosureListItemBinding> {
    private Integer pos;

    public EnclosurePicListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.diff_enclosure_list_item;
    }

    // Remembers the position being bound so onBindItem can show its 1-based number
    @Override
    public int getItemViewType(int position) {
        pos = position;
        // Every row uses the same view type, so any recycled row can be reused for any position.
        return 1;
    }

    @Override
    protected void onBindItem(DiffEnclosureListItemBinding diffEnclosureListItemBinding, String enclo) {
        // Position 0 is shown as 1. pos is an Integer, so unboxing it here throws if
        // getItemViewType has not yet set it.
        diffEnclosureListItemBinding.setNum(pos + 1);
        diffEnclosureListItemBinding.setEncName(enclo);
        diffEnclosureListItemBinding.executePendingBindings();
    }
}
