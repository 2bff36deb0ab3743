/* Stand-in for StackLayout (com.fashare, not served): a stack of cards from an Adapter, the card at the
 * current position on top and up to two more behind it. Dragging the top card sideways past a third of the
 * width swipes it away; the OnSwipeListener then hears
 * (view, position, isSwipeLeft, itemLeft), itemLeft being the cards left after the new top one (-1 when the
 * stack is empty). If the listener removes the swiped item from the adapter's data, the stack keeps its
 * place. The page transformers place each card from its position in the stack (0 = top; a dragged top
 * card goes from 0 towards -1). */
package com.fashare.stack_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StackLayout extends FrameLayout {

    private static final int VISIBLE_CARDS = 3;

    private Adapter<?> adapter;
    private final List<PageTransformer> transformers = new ArrayList<>();
    private OnSwipeListener onSwipeListener;
    private int current;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float dragX;
    private boolean dragging;

    public StackLayout(Context context) {
        this(context, null);
    }

    public StackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.stackLayout = this;
        current = 0;
        rebuild();
    }

    public void addPageTransformer(PageTransformer... pageTransformers) {
        transformers.addAll(Arrays.asList(pageTransformers));
        transform(0);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.onSwipeListener = listener;
    }

    /** Swipes the top card away (a finished drag). */
    private void swipe(boolean isSwipeLeft) {
        if (adapter == null || holders.isEmpty()) {
            return;
        }
        View swiped = holders.get(0).itemView;
        int position = current;
        int countBefore = adapter.getItemCount();
        current = position + 1;
        int itemLeft = countBefore - current - 1;
        if (onSwipeListener != null) {
            onSwipeListener.onSwiped(swiped, position, isSwipeLeft, itemLeft);
        }
        int removed = countBefore - adapter.getItemCount();
        if (removed > 0) {
            current = Math.max(0, current - removed);
        }
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (current > count) {
            current = count;
        }
        int end = Math.min(count, current + VISIBLE_CARDS);
        for (int position = current; position < end; position++) {
            holders.add(adapter.createAndBind(this, position));
        }
        // The top card is added last so it is drawn over the others.
        for (int i = holders.size() - 1; i >= 0; i--) {
            addView(holders.get(i).itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        transform(0);
    }

    private void transform(float progress) {
        boolean isSwipeLeft = progress < 0;
        float amount = Math.min(1f, Math.abs(progress));
        for (int i = 0; i < holders.size(); i++) {
            View card = holders.get(i).itemView;
            float position = i == 0 ? -amount : i - amount;
            if (i == 0) {
                card.setTranslationX(progress * getWidth());
            }
            for (PageTransformer transformer : transformers) {
                transformer.transformPage(card, position, isSwipeLeft);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (holders.isEmpty() || getWidth() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragX = ev.getX() - downX;
                transform(dragX / getWidth());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragX = ev.getX() - downX;
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dragX) > getWidth() / 3f) {
                    swipe(dragX < 0);
                } else {
                    transform(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnSwipeListener {

        void onSwiped(View swipedView, int swipedItemPos, boolean isSwipeLeft, int itemLeft);
    }

    public abstract static class PageTransformer {

        /** position: 0 for the top card, 1, 2 for those behind; a dragged top card goes towards -1. */
        public abstract void transformPage(View view, float position, boolean isSwipeLeft);
    }

    public static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        private StackLayout stackLayout;

        public abstract VH onCreateViewHolder(ViewGroup parent, int position);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (stackLayout != null) {
                stackLayout.rebuild();
            }
        }

        ViewHolder createAndBind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, position);
            onBindViewHolder(holder, position);
            return holder;
        }
    }
}
