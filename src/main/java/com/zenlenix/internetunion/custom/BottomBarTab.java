/*
 * Builds a vertical icon-and-title view in code and recolours both children whenever its selected
 * state changes. BottomBar drives that state through setSelected.
 */
package com.zenlenix.internetunion.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of the BottomBar: an icon above its title. The selected tab shows icon and title in
 * the accent colour, the others in grey.
 */
public class BottomBarTab extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#FFE53935");
    private static final int COLOR_NORMAL = Color.parseColor("#FF8A8A8A");

    private ImageView mIcon;
    private TextView mTitle;

    public BottomBarTab(Context context, @DrawableRes int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);

        // Converts 24 dp to pixels for this screen; at density 3.0 the icon is 72 px square.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        mIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mIcon, new LayoutParams(iconSize, iconSize));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 2 dp gap separates the title from the icon; at density 3.0 that is 6 px.
        titleParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        addView(mTitle, titleParams);

        // Applies the normal colour once both children exist.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = selected ? COLOR_SELECTED : COLOR_NORMAL;
        // Guards against calls that arrive before both children are created, while the fields are
        // still null.
        if (mIcon != null) {
            // The colour filter tints the icon's drawable, so one drawable serves both states.
            mIcon.setColorFilter(color);
        }
        if (mTitle != null) {
            mTitle.setTextColor(color);
        }
    }
}
