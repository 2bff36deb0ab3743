/*
 * Layout that swaps among five state views: content, loading, empty, error and no network. Each
 * show method records the status and inflates its view on first use from a layout resource taken
 * from the XML attributes or the defaults. It adds that view to this layout and then calls
 * visibilityByStatus, which hides everything and shows the view for the status. Content is either
 * inflated from the contextView attribute or found as an existing child with id
 * content_child_view. The inflater is created in onFinishInflate, so the show methods work only
 * after inflation from XML.
 */
package com.zenlenix.skeleton.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenlenix.skeleton.R;

//这个多视图用于Fragment中，区别在于Fragment中的多视图切换时才不会引起整个布局的变化
public class MyMultipleChildView extends RelativeLayout {

    private LayoutInflater inflater;

    //最外层容器自适应
    private ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    //未指定布局资源时的标记值
    public static final int NULL_RESOUCE_ID = -1;

    //视图状态 （1-5）
    public static final int STATUS_CONTEXT = 0x01;
    public static final int STATUS_ERROR = 0x02;
    public static final int STATUS_EMPTY = 0x03;
    public static final int STATUS_LOADING = 0x04;
    public static final int STATUS_NETERROR = 0x05;

    //内容区域
    private View mEmptyView;
    private View mErrorView;
    private View mNoNetView;
    private View mLoadingView;
    private View mContentView;

    //重试按钮
    private View mErrorRetryView;
    private View mEmptyRetryView;
    private View mNetRetryView;

    //重试点击事件
    private OnClickListener mOnRetryLinstener;

    //当前视图状态
    private int mViewStatus;

    /**
     * Layout resource per state, read once in the constructor; mContentResId stays NULL_RESOUCE_ID
     * when no contextView attribute is given.
     */
    private int mEmptyResId;
    private int mErrorResId;
    private int mNoNetResId;
    private int mContentResId;
    private int mLoadingResId;

    public MyMultipleChildView(Context context) {
        this(context, null);
    }

    public MyMultipleChildView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMultipleChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each getResourceId falls back to a library layout when its attribute is missing, except
        // content, which falls back to NULL_RESOUCE_ID.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.multipleViewStyle, defStyleAttr, 0);

        mLoadingResId = ta.getResourceId(R.styleable.multipleViewStyle_loadingView, R.layout.app_loading_view);

        mErrorResId = ta.getResourceId(R.styleable.multipleViewStyle_errorView, R.layout.app_error_view);

        mEmptyResId = ta.getResourceId(R.styleable.multipleViewStyle_emptyView, R.layout.app_empty_view);

        mNoNetResId = ta.getResourceId(R.styleable.multipleViewStyle_netErrView, R.layout.app_network_view);

        mContentResId = ta.getResourceId(R.styleable.multipleViewStyle_contextView, NULL_RESOUCE_ID);

        ta.recycle();
    }

    /**
     * The listener is attached only when a retry view is first inflated, so it must be set before
     * the first showEmpty, showError or showNetError to take effect.
     */
    public void setmOnRetryLinstener(OnClickListener mOnRetryLinstener) {
        this.mOnRetryLinstener = mOnRetryLinstener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflater = LayoutInflater.from(getContext());
        // Starts in the content state, so the layout first shows its content and getViewStatus
        // reports STATUS_CONTEXT.
        showContent();
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    //空视图
    public final void showEmpty() {
        mViewStatus = STATUS_EMPTY;
        if (mEmptyView == null) {
            // Inflated with no parent, so the layout's own root parameters are dropped and lp
            // makes it fill this view.
            mEmptyView = inflater.inflate(mEmptyResId, null);
            mEmptyRetryView = mEmptyView.findViewById(R.id.empty_retry_view);
            // The retry view is optional: a layout without empty_retry_view simply gets no retry
            // click.
            if (mEmptyRetryView != null && mOnRetryLinstener != null) {
                mEmptyRetryView.setOnClickListener(mOnRetryLinstener);
            }
            // Index 0 places the view before existing children; which state shows depends on
            // visibility, not on child order.
            addView(mEmptyView, 0, lp);
        }

        visibilityByStatus(mViewStatus);
    }

    //异常视图
    public final void showError() {
        mViewStatus = STATUS_ERROR;
        if (mErrorView == null) {
            mErrorView = inflater.inflate(mErrorResId, null);
            mErrorRetryView = mErrorView.findViewById(R.id.error_retry_view);

            if (mErrorRetryView != null && mOnRetryLinstener != null) {
                mErrorRetryView.setOnClickListener(mOnRetryLinstener);
            }
            addView(mErrorView, 0, lp);
        }
        visibilityByStatus(mViewStatus);

    }

    //无网络视图
    public final void showNetError() {
        mViewStatus = STATUS_NETERROR;
        if (mNoNetView == null) {
            mNoNetView = inflater.inflate(mNoNetResId, null);
            mNetRetryView = mNoNetView.findViewById(R.id.net_err_retry_view);

            if (mNetRetryView != null && mOnRetryLinstener != null) {
                mNetRetryView.setOnClickListener(mOnRetryLinstener);
            }
            addView(mNoNetView, 0, lp);
        }
        visibilityByStatus(mViewStatus);
    }

    //加载中
    public final void showLoading() {
        mViewStatus = STATUS_LOADING;
        if (mLoadingView == null) {
            mLoadingView = inflater.inflate(mLoadingResId, null);
            addView(mLoadingView, 0, lp);
        }
        visibilityByStatus(mViewStatus);
    }

    //主视图
    public final void showContent() {
        mViewStatus = STATUS_CONTEXT;
        if (mContentView == null) {
            // With a contextView resource the content is inflated and added like the other states;
            // otherwise a child with id content_child_view must already be in the layout, because
            // visibilityByStatus needs a view here.
            if (mContentResId != NULL_RESOUCE_ID) {
                mContentView = inflater.inflate(mContentResId, null);
                addView(mContentView, 0, lp);
            } else {
                mContentView = findViewById(R.id.content_child_view);
            }
        }
        visibilityByStatus(mViewStatus);
    }

    public void visibilityByStatus(int status) {
        // Hiding everything first leaves at most one state view visible; a status outside the five
        // cases leaves them all hidden.
        hideAllView();
        switch (status) {
            case STATUS_LOADING:
                mLoadingView.setVisibility(VISIBLE);
                break;
            case STATUS_CONTEXT:
                mContentView.setVisibility(VISIBLE);
                break;
            case STATUS_EMPTY:
                mEmptyView.setVisibility(VISIBLE);
                break;
            case STATUS_ERROR:
                mErrorView.setVisibility(VISIBLE);
                break;
            case STATUS_NETERROR:
                mNoNetView.setVisibility(VISIBLE);
                break;
        }
    }

    public void hideAllView() {
        // Null checks are needed because each state view exists only after its first show call.
        if (mLoadingView != null) mLoadingView.setVisibility(GONE);
        if (mEmptyView != null) mEmptyView.setVisibility(GONE);
        if (mErrorView != null) mErrorView.setVisibility(GONE);
        if (mNoNetView != null) mNoNetView.setVisibility(GONE);
        if (mContentView != null) mContentView.setVisibility(GONE);
    }
}
