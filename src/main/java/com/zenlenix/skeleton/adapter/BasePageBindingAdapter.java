/*
 * Abstract RecyclerView adapter for paged lists: rows live in an ObservableArrayList, are inflated
 * with data binding and are filled by the subclass through onBindItem. The four-argument
 * constructor attaches an EndlessRecyclerOnScrollListener to the given RecyclerView and turns each
 * onLoadMore into an onPageChangeCallBack.pageChangeCB call, so the caller does the page counting.
 * While attached, edits to the list go through ListChangedCallback as matching notify calls, and
 * the add and update helpers also force a full refresh.
 */
package com.zenlenix.skeleton.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.skeleton.callback.EndlessRecyclerOnScrollListener;

import java.util.List;

/**
 * 专门用于分页的适配器
 */
public abstract class BasePageBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter {
    protected Context context;
    protected ObservableArrayList<M> items;
    protected ListChangedCallback itemsChangeCallback;
    private onItemTouchCallBack mOnItemTouchCallBack;
    private LinearLayoutManager linearLayoutManager;
    private onPageChangeCallBack mOnPageChangeCallBack;
    public String pageSize;
    /**
     * Created only by the four-argument constructor and added to that RecyclerView; nothing in
     * this class removes it.
     */
    private EndlessRecyclerOnScrollListener onScrollListener;



    public interface onItemTouchCallBack {
        void touchCB(int pos);
    }

    /**
     * Unlike BaseBindingAdapter, only a load-next-page call is offered here, with no end-of-data
     * event.
     */
    public interface onPageChangeCallBack {
        void pageChangeCB();
    }


    public void setmOnPageChangeCallBack(onPageChangeCallBack mOnPageChangeCallBack) {
        this.mOnPageChangeCallBack = mOnPageChangeCallBack;
    }

    public BasePageBindingAdapter(Context context) {
        this.context = context;
        items = new ObservableArrayList<>();
        itemsChangeCallback = new ListChangedCallback();
    }

    /**
     * The RecyclerView must not be null, because the scroll listener is added to it right away;
     * only the layout manager and page size are kept as fields.
     */
    public BasePageBindingAdapter(Context context, LinearLayoutManager linearLayoutManager, RecyclerView mRV, String pageSize) {
        this.context = context;
        items = new ObservableArrayList<>();
        itemsChangeCallback = new ListChangedCallback();
        this.linearLayoutManager = linearLayoutManager;
        this.pageSize = pageSize;
        onScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The callback field is read when more data is requested, so it may be set after
                // construction; current_page is not used.
                if (mOnPageChangeCallBack != null) {
                    mOnPageChangeCallBack.pageChangeCB();
                }
            }
        };
        mRV.addOnScrollListener(onScrollListener);
    }


    public void setmOnItemTouchCallBack(onItemTouchCallBack mOnItemTouchCallBack) {
        this.mOnItemTouchCallBack = mOnItemTouchCallBack;
    }

    //add
    public void addList(List<M> list) {
        // While attached, the list's insert event reaches ListChangedCallback, and
        // notifyDataSetChanged then redraws every row anyway.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addOne(M t) {
        items.add(t);
        notifyDataSetChanged();
    }


    //update
    public void updateList(List<M> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }


    //clear
    public void clearList() {
        // Unlike the other helpers, this calls no notify method. While attached,
        // ObservableArrayList reports the removal of a non-empty list to ListChangedCallback,
        // which calls notifyItemRangeRemoved; while detached, the view is not told.
        items.clear();
    }

    public ObservableArrayList<M> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding;
        BasePageBindingAdapter<M, B>.BaseBindingViewHolder viewHolder;
        // viewType 为 -1 时使用头部视图
        if (viewType == -1) {
            // getItemViewType is not overridden here, so this branch runs only when a subclass
            // returns -1; the header view is used exactly as returned.
            viewHolder = new BaseBindingViewHolder(getHeadItemView(parent));
        } else {
            // Inflating through DataBindingUtil lets onBindViewHolder find the binding again from
            // itemView.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(viewType), parent, false);
            viewHolder = new BaseBindingViewHolder(binding.getRoot());
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        B binding;
        binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position));
        // The click listener is set only if a callback existed at bind time, and the position is
        // read at click time.
        if (mOnItemTouchCallBack != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    // NO_POSITION, returned when the holder no longer maps to an adapter item,
                    // drops the click instead of passing -1 on.
                    if (pos != RecyclerView.NO_POSITION) {
                        mOnItemTouchCallBack.touchCB(pos);
                    }
                }
            });
        }


    }

    protected abstract void onBindItem(B binding, M m);

    @LayoutRes
    protected abstract int getLayoutResId(int viewType);


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The list callback is registered only while attached, and onDetachedFromRecyclerView
        // removes it again.
        items.addOnListChangedCallback(itemsChangeCallback);

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {

        super.onDetachedFromRecyclerView(recyclerView);
        items.removeOnListChangedCallback(itemsChangeCallback);
    }


    /**
     * Forwards each list event to the adapter's protected hook of the same name; a move loses its
     * positions and becomes a full refresh.
     */
    class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {

        @Override
        public void onChanged(ObservableArrayList<M> sender) {
            BasePageBindingAdapter.this.onChanged(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            BasePageBindingAdapter.this.onItemRangeChanged(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            BasePageBindingAdapter.this.onItemRangeInserted(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> sender, int fromPosition, int toPosition, int itemCount) {
            BasePageBindingAdapter.this.onItemRangeMoved(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            BasePageBindingAdapter.this.onItemRangeRemoved(sender, positionStart, itemCount);
        }
    }

    protected void onChanged(ObservableArrayList<M> newItems) {
        resetItems(newItems);
        notifyDataSetChanged();
    }

    protected void onItemRangeChanged(ObservableArrayList<M> newItems, int positionStart, int itemCount) {
        resetItems(newItems);
        notifyItemRangeChanged(positionStart, itemCount);
    }

    protected void onItemRangeInserted(ObservableArrayList<M> newItems, int positionStart, int itemCount) {
        resetItems(newItems);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    protected void onItemRangeMoved(ObservableArrayList<M> newItems) {
        resetItems(newItems);
        notifyDataSetChanged();
    }

    protected void onItemRangeRemoved(ObservableArrayList<M> newItems, int positionStart, int itemCount) {
        resetItems(newItems);
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * Each hook stores the sender here before notifying, and subclasses may override this.
     */
    protected void resetItems(ObservableArrayList<M> newItems) {
        items = newItems;
    }

    /**
     * Supplies the header row for view type -1; it gets no data binding here.
     */
    public abstract View getHeadItemView(ViewGroup parent);


    public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
