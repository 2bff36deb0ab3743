/*
 * Lays out tabs in a horizontal row and routes every tab click through onTabClick into one shared
 * selection index, mCurrentPosition. Each tab has to be added with addItem before it can be
 * clicked. A listener is optional and hears about changes only through onTabClick.
 */
package com.zenlenix.internetunion.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation bar: a row of equally wide BottomBarTabs, exactly one selected. The first tab
 * added starts selected. Tapping another tab selects it (onTabUnselected for the old one, then
 * onTabSelected); tapping the selected tab calls onTabReselected.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        final int position = mTabs.size();
        // The click handler keeps the tab's index from the moment it is added; that index stays
        // right because mTabs only ever grows.
        tab.setOnClickListener(v -> onTabClick(position));
        // Width 0 with weight 1 gives each tab an equal share of the bar, so four tabs get a
        // quarter each.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(tab, params);
        mTabs.add(tab);
        tab.setSelected(position == mCurrentPosition);
        return this;
    }

    private void onTabClick(int position) {
        // With no listener a click still moves the selection, so the tabs' colours stay correct.
        if (mListener == null) {
            setCurrentItem(position);
            return;
        }
        if (position == mCurrentPosition) {
            mListener.onTabReselected(position);
            return;
        }
        // The old index is saved before setCurrentItem overwrites mCurrentPosition, so both
        // callbacks can be given it.
        int prePosition = mCurrentPosition;
        setCurrentItem(position);
        mListener.onTabUnselected(prePosition);
        mListener.onTabSelected(position, prePosition);
    }

    private void setCurrentItem(int position) {
        // An index outside mTabs leaves the selection and every tab unchanged.
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        mCurrentPosition = position;
        // Every tab is updated, not just the old and the new one, so exactly one ends up selected.
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == position);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.mListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
