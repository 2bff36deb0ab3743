/*
 * Shows a page's comment list as an embedded, non-scrolling XRecyclerView inside a multi-state
 * view, and asks its owner for more rows through OnLoadMoreCallBack. More rows are requested
 * either by the list's own load-more listener or, when the view sits inside a NestedScrollView, by
 * that scroll view reaching its bottom. The mLoadingMore flag holds the scroll path to one request
 * until onLoadMoreComplement or onBindView clears it. Rows reach the adapter through onBindView,
 * and the show methods switch mMulView between loading, content, empty, error and network-error
 * states.
 */
package com.zenlenix.internetunion.public_func.vc;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewParent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlenix.internetunion.R;
import com.zenlenix.internetunion.databinding.TrainVcDetailCourseCommentBinding;
import com.zenlenix.internetunion.index_func.util.MyLayoutManager;
import com.zenlenix.internetunion.public_func.adapter.CommentModuleAdapter;
import com.zenlenix.internetunion.public_func.entity.Rating;
import com.zenlenix.skeleton.adapter.BaseBindingAdapter;
import com.zenlenix.skeleton.callback.MultipleViewInterface;
import com.zenlenix.skeleton.module.ViewController;
import com.zenlenix.skeleton.view.MyMultipleChildView;

import java.util.List;

/**
 * <p>
 * 课程评论
 * </p>
 */
public class CommentModuleVC extends ViewController<List<Rating>>
        implements MultipleViewInterface {

    @BindView(R.id.Course_Detail_RV)
    XRecyclerView mRV;
    @BindView(R.id.Sk_MMCV)
    public MyMultipleChildView mMulView;
    TrainVcDetailCourseCommentBinding Binding;
    BaseBindingAdapter mAdapter;

    private OnLoadMoreCallBack mOnLoadMoreCallBack;
    /**
     * Guards only the scroll-view path; the XRecyclerView listener calls back without checking or
     * setting it.
     */
    private boolean mLoadingMore;

    public void setmOnLoadMoreCallBack(OnLoadMoreCallBack mOnLoadMoreCallBack) {
        this.mOnLoadMoreCallBack = mOnLoadMoreCallBack;
    }

    public CommentModuleVC(Context context) {
        super(context);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.train_vc_detail_course_comment;
    }

    @Override
    protected void onCreatedView(View mRoot) {
        ButterKnife.bind(this, mRoot);
        Binding = DataBindingUtil.bind(mRoot);
        mRV.setRefreshProgressStyle(7);
        mRV.setLoadingMoreProgressStyle(7);
        mRV.setLimitNumberToCallLoadMore(2);
        MyLayoutManager mLayout = new MyLayoutManager(getContext());
        mLayout.setScrollEnabled(false);
        mRV.setLayoutManager(mLayout);
        mAdapter = new CommentModuleAdapter(getContext(), mLayout, mRV, "10");
        mRV.setAdapter(mAdapter);

        mRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                if (mOnLoadMoreCallBack != null) {
                    mOnLoadMoreCallBack.onLoadMore();
                }
            }
        });
        // The list does not scroll itself inside the page's scrolling body, so the page reaching
        // its end loads more, once until the load completes or its rows arrive.
        for (ViewParent p = mRoot.getParent(); p != null; p = p.getParent()) {
            // Only the nearest NestedScrollView ancestor gets the listener, and setting it
            // replaces any listener that view already had; if the root has no parent yet when this
            // runs, no scroll listener is installed.
            if (p instanceof NestedScrollView) {
                ((NestedScrollView) p).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
                    // canScrollVertically(1) is false once the scroll view cannot move further
                    // down, that is at its bottom; each scroll event there, after the flag is
                    // cleared, fires one more request.
                    if (!mLoadingMore && mOnLoadMoreCallBack != null && !v.canScrollVertically(1)) {
                        mLoadingMore = true;
                        mOnLoadMoreCallBack.onLoadMore();
                    }
                });
                break;
            }
        }
    }


    /**
     * Clears the scroll guard and stops the list's load-more indicator; if a request brings no
     * rows and this is not called, the bottom-of-page trigger stays blocked.
     */
    public void onLoadMoreComplement() {
        mLoadingMore = false;
        mRV.loadMoreComplete();
    }

    @Override
    protected void onBindView(List<Rating> data) {
        // Passes the rows to the adapter's addList and reopens the scroll guard, so arriving rows
        // alone allow the next request.
        mAdapter.addList(data);
        mLoadingMore = false;
    }

    /**
     * Returns null until onCreatedView has created the adapter.
     */
    public BaseBindingAdapter getAdapter() {
        if (mAdapter != null)
            return mAdapter;
        else
            return null;
    }

    @Override
    public void showContext() {
        mMulView.showContent();
    }

    @Override
    public void showError() {
        mMulView.showError();
    }

    @Override
    public void showEmpty() {
        mMulView.showEmpty();
    }

    @Override
    public void showNetErr() {
        mMulView.showNetError();
    }

    @Override
    public void showLoading() {
        mMulView.showLoading();
    }

    public interface OnLoadMoreCallBack {
        void onLoadMore();
    }
}
