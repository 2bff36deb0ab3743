/*
 * Abstract RecyclerView adapter that inflates every row from the one layout named by
 * getLayoutResId, keeps the row's data binding on its VH holder and passes each row its item
 * through that binding.
 */
package com.zenlenix.skeleton.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 基础的 RecyclerView 适配器
 */

public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseRvAdapter.VH> {


    protected Context mContext;
    // 数据list
    protected List<T> mList;

    /**
     * Keeps the caller's list reference, so later changes to that list show after a notify call; a
     * null list is allowed and counts as empty.
     */
    public BaseRvAdapter(Context mContext, List<T> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(), parent, false);

        VH holder = new VH(binding.getRoot());
        // The binding is stored on the holder, so binding a row needs no lookup.
        holder.mBinding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRvAdapter.VH holder, int position) {
        holder.mBinding.setVariable(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        public ViewDataBinding mBinding;

        public VH(View itemView) {
            super(itemView);
        }

        public void BindView(T data) {
        }
    }

    //获取layout id
    public abstract int getLayoutResId();




}
