/*
 * Builds a back-navigable fragment whose list is filled from data that the subclass supplies
 * locally, with no network request. ViewDo first calls the subclass viewDo hook, then installs the
 * layout manager and adapter, adds getData's items once, and wires item taps. Tapping back pops
 * the fragment.
 */
package com.zenlenix.internetunion.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zenlenix.internetunion.R;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;

import java.util.List;

/**
 * @desc 读取本地数据生成列表的基类
 */

public abstract class BaseNativeDataRecyclerViewFragment<T> extends Base2BackFragment {
    @BindView(R.id.Sk_RV)
    RecyclerView mRV;
    BaseBindingAdapter mAdapter;
    LinearLayoutManager mManager;

    public abstract LinearLayoutManager getLayoutManger();

    public abstract int ListLayoutResId();

    public abstract String getTitleName();

    public abstract BaseBindingAdapter getAdapter();

    public abstract List getData();

    public abstract void getItemClickDo(List<T> datas, int position);

    public abstract void viewDo();

    @Override
    public String TitleName() {
        return getTitleName();
    }

    @Override
    public void LeftClickDo() {
        pop();
    }

    @Override
    protected int LayoutResId() {
        return ListLayoutResId();
    }

    @Override
    public void ViewDo(View mView) {
        viewDo();
        mManager = getLayoutManger();
        mRV.setLayoutManager(mManager);
        mAdapter = getAdapter();
        mRV.setAdapter(mAdapter);
        // getData is called twice, once for the check and once for the add. A null result leaves
        // the adapter empty.
        if (getData() != null) {
            mAdapter.addList(getData());
        }
        mAdapter.setmOnItemTouchCallBack(position -> {
            // The click hook receives the adapter's current items, not the list getData returned.
            getItemClickDo(mAdapter.getItems(), position);
        });

    }

    @Override
    protected int FrameLayoutId() {
        // Container id passed to the base fragment as its frame layout.
        return R.id.HomeLayout;
    }
}
