/* Stand-in for XRecyclerView (not served): a RecyclerView with pull-to-refresh and load-more callbacks and a drawn state line. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

/**
 * Pulling down at the top past a threshold and letting go calls onRefresh (as refresh() does).
 * Scrolling to within the limit of the last item calls onLoadMore once; the list stays loading
 * until loadMoreComplete() or until the adapter reports new or changed data. The state (pull,
 * refreshing, loading) is drawn as a text line over the list; the progress styles only pick the
 * spinner, which is not drawn.
 */
public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private int mLimitNumberToCallLoadMore = 1;
    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;

    private float mLastY = -1;
    private float mPullDistance;
    private float mPullThreshold;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Adapter mObservedAdapter;
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mLoadingMore = false;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mLoadingMore = false;
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPullThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, State state) {
                drawState(c);
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        super.setAdapter(adapter);
        mObservedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (!enabled) {
            mLoadingMore = false;
        }
    }

    /** onLoadMore fires once the last visible item is within this many of the end. */
    public void setLimitNumberToCallLoadMore(int limit) {
        mLimitNumberToCallLoadMore = limit;
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    /** Shows the refreshing state at the top and calls onRefresh. */
    public void refresh() {
        if (mPullRefreshEnabled && mLoadingListener != null) {
            mRefreshing = true;
            mLoadingMore = false;
            scrollToPosition(0);
            invalidate();
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshing = false;
        invalidate();
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        invalidate();
    }

    /** Drops the listener and stops observing the adapter. */
    public void destroy() {
        mLoadingListener = null;
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mDataObserver);
            mObservedAdapter = null;
        }
        mRefreshing = false;
        mLoadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY < 0 ? 0 : ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mPullRefreshEnabled && !mRefreshing && mLoadingListener != null && !canScrollVertically(-1)
                        && (dy > 0 || mPullDistance > 0)) {
                    mPullDistance = Math.max(0, mPullDistance + dy);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pulled = mPullDistance >= mPullThreshold && ev.getActionMasked() == MotionEvent.ACTION_UP;
                mLastY = -1;
                mPullDistance = 0;
                invalidate();
                if (pulled) {
                    refresh();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /**
     * Unlike the library, which checks for load-more only when scrolling goes idle, this stub also
     * checks on every downward scroll step. So onLoadMore can fire while a fling is still running.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        Adapter adapter = getAdapter();
        LayoutManager manager = getLayoutManager();
        if (mLoadingListener == null || !mLoadingMoreEnabled || mLoadingMore || mRefreshing
                || adapter == null || manager == null || manager.getChildCount() == 0) {
            return;
        }
        int last;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            last = -1;
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        } else {
            return;
        }
        int count = adapter.getItemCount();
        // The library also requires more items than are laid out. Here a list whose items all fit
        // on screen still calls onLoadMore as soon as it goes idle, and there is no no-more state
        // to stop it.
        if (count > 0 && last >= count - Math.max(1, mLimitNumberToCallLoadMore)) {
            mLoadingMore = true;
            invalidate();
            mLoadingListener.onLoadMore();
        }
    }

    private void drawState(Canvas c) {
        float line = mTextPaint.getTextSize() * 1.5f;
        if (mRefreshing || mPullDistance > 0) {
            String text = mRefreshing ? "正在刷新..." : mPullDistance >= mPullThreshold ? "释放立即刷新" : "下拉刷新";
            c.drawText(text, getWidth() / 2f, line, mTextPaint);
        }
        if (mLoadingMore) {
            c.drawText("正在加载...", getWidth() / 2f, getHeight() - line / 2, mTextPaint);
        }
    }
}
