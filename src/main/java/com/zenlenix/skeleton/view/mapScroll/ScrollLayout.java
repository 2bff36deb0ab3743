package com.zenlenix.skeleton.view.mapScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A panel that slides up over the page. Its content is laid out at full size and shifted down so
 * that its top sits at one of three offsets from this layout's top: minOffset when OPENED,
 * maxOffset when CLOSED, and the height minus exitOffset when EXIT (only a strip shows). The user
 * drags it between them (a content list takes the drag back once the panel is open and the list
 * can scroll up); a released drag settles on the nearest state, or the next one in a fling's
 * direction. Touches above the content fall through to the views below. The listener hears the
 * progress (0 at OPENED, 1 at CLOSED, above 1 towards EXIT), the state reached, and the content's
 * own scroll offset.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        OPENED, CLOSED, EXIT
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private static final int ANIM_DURATION = 300;

    private int minOffset = 0;
    // A negative value stands for half the layout's height.
    private int maxOffset = -1;
    private int exitOffset = 0;
    private boolean isSupportExit = true;
    private boolean isAllowHorizontalScroll = true;

    private Status currentStatus = Status.CLOSED;
    private OnScrollChangedListener onScrollChangedListener;

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX, downY, lastY;
    private boolean isDragging;
    private boolean isAnimating;
    private Status targetStatus;

    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            if (!isAnimating) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                scrollTo(0, scroller.getCurrY());
            }
            if (scroller.isFinished()) {
                isAnimating = false;
                settle(targetStatus);
            } else {
                postOnAnimation(this);
            }
        }
    };

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = Math.max(configuration.getScaledMinimumFlingVelocity(), 500);
        // Callers change the background's alpha; a private copy keeps other users of the same
        // drawable unchanged.
        if (getBackground() != null) {
            getBackground().mutate();
        }
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
        requestLayout();
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
        requestLayout();
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
        requestLayout();
    }

    public void setIsSupportExit(boolean isSupportExit) {
        this.isSupportExit = isSupportExit;
    }

    public void setAllowHorizontalScroll(boolean isAllowHorizontalScroll) {
        this.isAllowHorizontalScroll = isAllowHorizontalScroll;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setToOpen() {
        jumpTo(Status.OPENED);
    }

    public void setToExit() {
        if (isSupportExit) {
            jumpTo(Status.EXIT);
        }
    }

    public void scrollToOpen() {
        animateTo(Status.OPENED);
    }

    public void scrollToClose() {
        animateTo(Status.CLOSED);
    }

    public void scrollToExit() {
        if (isSupportExit) {
            animateTo(Status.EXIT);
        }
    }

    /**
     * Called by ContentRecyclerView / ContentScrollView when they scroll.
     */
    void onContentScroll(int top) {
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onChildScroll(top);
        }
    }

    private int openTop() {
        return minOffset;
    }

    private int closeTop() {
        int close = maxOffset < 0 ? getHeight() / 2 : maxOffset;
        return Math.max(close, openTop());
    }

    private int exitTop() {
        return Math.max(getHeight() - exitOffset, closeTop());
    }

    private int lowestTop() {
        return isSupportExit ? exitTop() : closeTop();
    }

    private int topOf(Status status) {
        switch (status) {
            case OPENED:
                return openTop();
            case EXIT:
                return exitTop();
            default:
                return closeTop();
        }
    }

    /**
     * Distance of the content's top edge from this layout's top.
     */
    private int contentTop() {
        return -getScrollY();
    }

    private void jumpTo(Status status) {
        stopAnimation();
        if (getHeight() > 0) {
            scrollTo(0, -topOf(status));
        }
        settle(status);
    }

    private void animateTo(Status status) {
        if (getHeight() == 0) {
            // Not laid out yet: onLayout puts the content in place.
            jumpTo(status);
            return;
        }
        stopAnimation();
        int dy = -topOf(status) - getScrollY();
        if (dy == 0) {
            settle(status);
            return;
        }
        targetStatus = status;
        isAnimating = true;
        scroller.startScroll(0, getScrollY(), 0, dy, ANIM_DURATION);
        postOnAnimation(animationStep);
    }

    private void stopAnimation() {
        if (isAnimating) {
            isAnimating = false;
            removeCallbacks(animationStep);
            scroller.abortAnimation();
        }
    }

    private void settle(Status status) {
        currentStatus = status;
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollFinished(status);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!isAnimating && !isDragging) {
            scrollTo(0, -topOf(currentStatus));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            int range = closeTop() - openTop();
            float progress = range == 0 ? (contentTop() > openTop() ? 1f : 0f)
                    : (contentTop() - openTop()) / (float) range;
            onScrollChangedListener.onScrollProgressChanged(progress);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                isDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    return true;
                }
                if (downY < contentTop()) {
                    return false;
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dy) <= touchSlop) {
                    return false;
                }
                if (isAllowHorizontalScroll && Math.abs(dx) > Math.abs(dy)) {
                    return false;
                }
                if (contentTop() <= openTop() && (dy < 0 || canContentScrollUp(this))) {
                    // Fully open: dragging up, or down while the content can still scroll,
                    // belongs to the content.
                    return false;
                }
                startDrag(ev);
                return true;
            default:
                isDragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (ev.getY() < contentTop()) {
                    return false;
                }
                downX = ev.getX();
                downY = lastY = ev.getY();
                stopAnimation();
                trackVelocity(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    if (Math.abs(ev.getY() - downY) <= touchSlop) {
                        return true;
                    }
                    startDrag(ev);
                }
                trackVelocity(ev);
                int newTop = (int) (contentTop() + ev.getY() - lastY);
                newTop = Math.max(openTop(), Math.min(lowestTop(), newTop));
                scrollTo(0, -newTop);
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    trackVelocity(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    isDragging = false;
                    animateTo(releaseTarget(velocity));
                } else if (contentTop() != topOf(currentStatus)) {
                    animateTo(targetStatus != null ? targetStatus : releaseTarget(0));
                }
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        isDragging = true;
        lastY = ev.getY();
        stopAnimation();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private Status releaseTarget(float velocity) {
        int top = contentTop();
        if (velocity < -minFlingVelocity) {
            return top > closeTop() ? Status.CLOSED : Status.OPENED;
        }
        if (velocity > minFlingVelocity) {
            return top < closeTop() || !isSupportExit ? Status.CLOSED : Status.EXIT;
        }
        Status nearest = Status.OPENED;
        int best = Math.abs(top - openTop());
        if (Math.abs(top - closeTop()) < best) {
            nearest = Status.CLOSED;
            best = Math.abs(top - closeTop());
        }
        if (isSupportExit && Math.abs(top - exitTop()) < best) {
            nearest = Status.EXIT;
        }
        return nearest;
    }

    private static boolean canContentScrollUp(View view) {
        if ((view instanceof ContentRecyclerView || view instanceof ContentScrollView)
                && view.getVisibility() == VISIBLE) {
            return view.canScrollVertically(-1);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canContentScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
