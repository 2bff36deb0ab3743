/*
 * Replaces the default smooth scroller with one that moves at a fixed speed per inch, so scroll
 * time grows with distance. The scroll direction still comes from this layout manager.
 */
package com.zenlenix.internetunion.custom;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * A LinearLayoutManager whose smoothScrollToPosition moves at a slower, fixed speed, so a jump
 * to a far item stays visible.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    // time to scroll one inch
    private static final float MILLISECONDS_PER_INCH = 100f;

    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the layout manager so the scroller knows which way the target lies,
                // including with reverseLayout.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel; on a 480 dpi screen 100/480 ≈ 0.21 ms per pixel,
                // so 1000 px takes about 208 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // The target has to be set before startSmoothScroll so the scroller knows where to stop.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
