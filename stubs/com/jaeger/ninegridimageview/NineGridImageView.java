/* Stand-in for NineGridImageView (com.jaeger, not served): lays up to nine pictures out in a grid (one
 * picture alone at two thirds of the width, four in 2x2, otherwise three columns of square cells, 4dp
 * apart); the adapter loads each cell and hears taps on it. */
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX = 9;

    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private final List<T> data = new ArrayList<>();
    private final List<ImageView> cells = new ArrayList<>();
    private int columns = 3;
    private int cellSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    /**
     * The gap is fixed at 4dp and the limit at nine pictures, and no XML attributes are read. In
     * the library, the gap, the single-picture size and the maximum count come from its
     * attributes.
     */
    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> list) {
        data.clear();
        removeAllViews();
        if (list == null || list.isEmpty() || adapter == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        for (int i = 0; i < Math.min(list.size(), MAX); i++) {
            data.add(list.get(i));
        }
        columns = data.size() == 1 ? 1 : (data.size() == 4 ? 2 : 3);
        for (int i = 0; i < data.size(); i++) {
            ImageView cell = i < cells.size() ? cells.get(i) : adapter.generateImageView(getContext());
            if (i >= cells.size()) {
                cells.add(cell);
            }
            final int index = i;
            cell.setOnClickListener(v -> adapter.onItemImageClick(getContext(), cell, index, data));
            addView(cell, generateDefaultLayoutParams());
            adapter.onDisplayImage(getContext(), cell, data.get(i));
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) {
            width = (int) (300 * getResources().getDisplayMetrics().density);
        }
        int inner = width - getPaddingLeft() - getPaddingRight();
        cellSize = data.size() == 1 ? inner * 2 / 3 : (inner - gap * 2) / 3;
        int rows = data.isEmpty() ? 0 : (data.size() + columns - 1) / columns;
        int height = rows * cellSize + Math.max(0, rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (cellSize + gap);
            int top = getPaddingTop() + (i / columns) * (cellSize + gap);
            child.layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
