/*
 * Binds dictionary entries (ValueEnt) into a list of checkboxes and keeps the checked entries as
 * string keys in mPosList. The key is the entry's value when valueType is 1, and its id as a
 * string otherwise. onBindViewHolder checks a box when its key is in mPosList, and it installs a
 * listener that adds or removes that key when the user toggles the box. getPosList exposes this
 * live list so the host can read the selection, and toggles are recorded only after
 * setmOnCheckBoxTouchListener has been called.
 */
package com.zenlenix.internetunion.help_func.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.FraDictListItemBinding;
import com.zenlenix.internetunion.entity.ValueEnt;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * DictListAdapter - 字典列表适配器
 */

public class DictListAdapter extends BaseBindingAdapter<ValueEnt, FraDictListItemBinding> {
    private List<String> mPosList;
    /**
     * valueType 1 selects value keys, and any other number selects id keys. The one-argument
     * constructor leaves it at 0, so that adapter uses ids.
     */
    int valueType;

    public void setmOnCheckBoxTouchListener(OnCheckBoxTouchListener mOnCheckBoxTouchListener) {
        this.mOnCheckBoxTouchListener = mOnCheckBoxTouchListener;
    }

    private OnCheckBoxTouchListener mOnCheckBoxTouchListener;
    private String mPosArray;


    public DictListAdapter(Context mContext) {
        super(mContext);
        if (mPosList == null) {
            mPosList = new ArrayList<>();
        } else {
            mPosList.clear();
        }
    }

    /**
     * @param mContext  上下文
     * @param mPosArray 选择的序号数组
     * @param valueType 类型
     */
    public DictListAdapter(Context mContext, List<String> mPosArray, int valueType) {
        super(mContext);
        if (mPosList == null) {
            mPosList = new ArrayList<>();
        } else {
            mPosList.clear();
        }
        // The preselected keys are copied into the adapter's own list, so later toggles change
        // that list and not the caller's; a null argument means nothing is preselected.
        if (mPosArray != null) {
            mPosList.addAll(mPosArray);
        }
        this.valueType = valueType;
    }

    @Override
    public View getHeadItemView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.fra_dict_list_item;
    }

    @Override
    protected void onBindItem(FraDictListItemBinding binding, ValueEnt item) {
        binding.setDict(item);
        binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppCompatCheckBox mBox = (AppCompatCheckBox) holder.itemView.findViewById(R.id.CheckBox_Item_Box);
        // The old listener must come off before setChecked. A recycled view still carries the
        // lambda for its previous position, and setChecked would fire it and add or remove that
        // old row's key.
        mBox.setOnCheckedChangeListener(null);
        // The recycled box is cleared first and then checked only if this row's key is in the
        // selection, so a box checked for an earlier row does not carry over.
        mBox.setChecked(false);
        if (valueType == 1) {
            if (mPosList != null) {
                if (mPosList.indexOf(String.valueOf(getItems().get(position).getValue())) != -1) {
                    mBox.setChecked(true);
                }
            }
            mBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // A toggle changes mPosList only while a listener is set, and the listener is
                // called after the list has been updated.
                if (mOnCheckBoxTouchListener != null) {
                    if (isChecked) {
                        mPosList.add(getItems().get(position).getValue());
                    } else {
                        // remove(Object) drops only the first equal string, so if a key was listed
                        // twice one copy stays.
                        mPosList.remove(getItems().get(position).getValue());
                    }
                    mOnCheckBoxTouchListener.doCheckChange(isChecked, position);
                }
            });
        } else {
            if (mPosList != null) {
                if (mPosList.indexOf(String.valueOf(getItems().get(position).getId())) != -1) {
                    mBox.setChecked(true);
                }
            }
            mBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (mOnCheckBoxTouchListener != null) {
                    if (isChecked) {
                        // Ids are stored as strings, for example id 12 becomes "12", so they match
                        // the String.valueOf lookup used when the row is bound.
                        mPosList.add(getItems().get(position).getId() + "");
                    } else {
                        mPosList.remove(getItems().get(position).getId() + "");
                    }
                    mOnCheckBoxTouchListener.doCheckChange(isChecked, position);
                }
            });
        }
    }


    /**
     * Receives the new checked state and the adapter position of the row that was toggled.
     */
    public interface OnCheckBoxTouchListener {
        public void doCheckChange(boolean isChecked, int position);
    }

    /**
     * Returns the adapter's own list rather than a copy, so it reflects every toggle made after
     * the call.
     */
    public List<String> getPosList() {
        return mPosList;
    }

}
