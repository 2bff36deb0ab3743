/*
 * Abstract RecyclerView adapter that keeps its rows in an ObservableArrayList, inflates each row
 * with data binding and passes the binding and its item to the subclass through onBindItem. While
 * attached to a RecyclerView it listens to that list, so edits made directly on getItems() turn
 * into matching notify calls, and the add, update and clear helpers also force a full
 * notifyDataSetChanged. It also keeps simple page state: the init and refresh methods reset pageNo
 * and isArriverBottom, doPaginationProcess advances them from a server total, and doMoreData reads
 * them to choose which onPageChangeCallBack method to call.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter {
    protected Context context;
    protected ObservableArrayList<M> items;
    protected ListChangedCallback itemsChangeCallback;
    private onItemTouchCallBack mOnItemTouchCallBack;
    private onItemLongTouchCallBack mOnItemLongTouchCallBack;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView mRV;
    private onPageChangeCallBack mOnPageChangeCallBack;
    // 分页带的参数
    public int pageNo;
    /**
     * Numeric string that computPaginationNum parses on every call; only the four-argument
     * constructor sets it, so it stays null when the one-argument constructor is used.
     */
    public String pageSize;
    /**
     * True while another page may still be requested; doPaginationProcess sets it false after the
     * last page, and only the init and refresh methods set it back to true.
     */
    public Boolean isArriverBottom=true;

    public interface onItemTouchCallBack {
        void touchCB(int pos);
    }

    public interface onItemLongTouchCallBack {
        /**
         * The return value becomes the long-click listener's result, so returning true consumes
         * the long press.
         */
        boolean touchLongTimeCB(int pos);
    }

    public interface onPageChangeCallBack {
        void pageChangeCB();    // 页面改变的时候调用

        void onPageArrBottom();      //到达了底部了
    }

    public void setmOnPageChangeCallBack(onPageChangeCallBack mOnPageChangeCallBack) {
        this.mOnPageChangeCallBack = mOnPageChangeCallBack;
    }

    public void setmOnItemLongTouchCallBack(onItemLongTouchCallBack mOnItemLongTouchCallBack) {
        this.mOnItemLongTouchCallBack = mOnItemLongTouchCallBack;
    }

    public BaseBindingAdapter(Context context) {
        this.context = context;
        items = new ObservableArrayList<>();
        itemsChangeCallback = new ListChangedCallback();
    }

    /**
     * Only this constructor sets pageSize, which the page arithmetic needs; the layout manager and
     * RecyclerView are just stored.
     */
    public BaseBindingAdapter(Context context, LinearLayoutManager linearLayoutManager, RecyclerView mRV, String pageSize) {
        this.context = context;
        items = new ObservableArrayList<>();
        itemsChangeCallback = new ListChangedCallback();
        this.linearLayoutManager = linearLayoutManager;
        this.mRV = mRV;
        this.pageSize = pageSize;
    }
    //初始化分页数据
    public void initPagination() {
        // Resets to page 1 and at once asks the callback, if one is set, to load that page;
        // initPaginationWithoutRequest does the same reset without the request.
        pageNo = 1;
        isArriverBottom=true;

        if (mOnPageChangeCallBack!=null){
            mOnPageChangeCallBack.pageChangeCB();
        }
    }
    public void initPaginationWithoutRequest(){
        pageNo = 1;
        isArriverBottom=true;
    }

    public void doMoreData(){
        if (mOnPageChangeCallBack!=null){
            // True means pages remain, so pageChangeCB loads the next one; false means the last
            // page was already reached, so onPageArrBottom is reported instead. Without a callback
            // nothing happens.
            if (isArriverBottom){
                mOnPageChangeCallBack.pageChangeCB();
            }else {
                mOnPageChangeCallBack.onPageArrBottom();
            }
        }
    }
    //重新刷新数据，将pageNo 初始化,清空数据
    public void doPaginationRefresh() {
        pageNo = 1;
        isArriverBottom=true;
        // clearList is skipped on an empty list, so no full refresh runs for nothing.
        if (getItemCount() != 0) {
            clearList();
        }
    }

    // 根据总条数判断是否还有下一页，有则页码加一
    public Boolean doPaginationProcess(String total) {
        // An empty or null total leaves pageNo and isArriverBottom untouched and returns false.
        // With pageSize "10" and total "25" there are three pages: pageNo 1 becomes 2 and 2
        // becomes 3, each returning true, and at 3 it returns false and sets isArriverBottom
        // false.
        if (!TextUtils.isEmpty(total)) {
            if(pageNo < computPaginationNum(total)){
                pageNo++;
                return true;
            }else{
                isArriverBottom=false;
                return false;
            }
        }else {
            return false;
        }
    }
    // 计算分页的
    public int computPaginationNum(String total){
        if (!TextUtils.isEmpty(total)){
            // Ceiling division of total by pageSize: (25 + 10 - 1) / 10 = 3, exactly 20 gives 29 /
            // 10 = 2, and "0" gives 0. Both strings must parse as integers and pageSize must be
            // non-zero, or Integer.valueOf or the division throws.
            return (Integer.valueOf(total)+Integer.valueOf(pageSize)-1) / (Integer.valueOf(pageSize));
        }else {
            return 1;
        }

    }


    public void setmOnItemTouchCallBack(onItemTouchCallBack mOnItemTouchCallBack) {
        this.mOnItemTouchCallBack = mOnItemTouchCallBack;
    }

    //add
    public void addList(List<M> list) {
        // While attached, the list's own insert event already reaches ListChangedCallback;
        // notifyDataSetChanged then redraws every row as well.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addOne(M t) {
        items.add(t);
        notifyDataSetChanged();
    }

    public void removeOne(M t){
        // Removes the first element equal to t; if none matches, the list is unchanged but a full
        // refresh still follows.
        items.remove(t);
        notifyDataSetChanged();
    }

    //update
    public void updateList(List<M> list) {
        // Clear then append, so the adapter ends up holding exactly the given elements in their
        // order.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }


    //clear
    public void clearList() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so while attached, changes made through it reach the
     * adapter via the list callback.
     */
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
        BaseBindingAdapter<M, B>.BaseBindingViewHolder viewHolder;
        // viewType 为 -1 时使用头部视图
        if (viewType == -1) {
            // getItemViewType is not overridden here, so this branch runs only when a subclass
            // returns -1.
            View headView = getHeadItemView(parent);
            AutoUtils.auto(headView);
            viewHolder=new BaseBindingViewHolder(headView);
        } else {
            // Every other view type is inflated through DataBindingUtil, which lets
            // onBindViewHolder recover the binding from itemView later. attachToRoot is false
            // because RecyclerView adds the view itself.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(viewType), parent, false);
            AutoUtils.auto(binding.getRoot());
            viewHolder=new BaseBindingViewHolder(binding.getRoot());
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        B binding;
        // The binding is looked up again from the row's root view instead of being stored on the
        // holder, then handed to onBindItem with the item at this position.
        binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position));
        if (mOnItemTouchCallBack != null) {
            // Listeners are attached only if a callback exists at bind time, and the position
            // captured at bind time is the one reported on click.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemTouchCallBack.touchCB(position);
                }
            });
        }

        if (mOnItemLongTouchCallBack != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Boolean isConsum = mOnItemLongTouchCallBack.touchLongTimeCB(position);
                    return isConsum;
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
        // The list callback is registered only while attached and removed on detach, so a detached
        // adapter gets no notify calls from list edits.
        items.addOnListChangedCallback(itemsChangeCallback);

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {

        super.onDetachedFromRecyclerView(recyclerView);
        items.removeOnListChangedCallback(itemsChangeCallback);
    }


    /**
     * Forwards each list event to the adapter's protected hook of the same name; the move event
     * drops its positions and is handled as a full refresh.
     */
    class ListChangedCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {

        @Override
        public void onChanged(ObservableArrayList<M> sender) {
            BaseBindingAdapter.this.onChanged(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            BaseBindingAdapter.this.onItemRangeChanged(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            BaseBindingAdapter.this.onItemRangeInserted(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> sender, int fromPosition, int toPosition, int itemCount) {
            BaseBindingAdapter.this.onItemRangeMoved(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            BaseBindingAdapter.this.onItemRangeRemoved(sender, positionStart, itemCount);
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
     * Each hook first stores the sender here, and subclasses may override this, then issues the
     * matching notify call.
     */
    protected void resetItems(ObservableArrayList<M> newItems) {
        items = newItems;
    }

    /**
     * Supplies the header row for view type -1; unlike other rows, it is not inflated through data
     * binding here.
     */
    public abstract View getHeadItemView(ViewGroup parent);


    public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        public BaseBindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
