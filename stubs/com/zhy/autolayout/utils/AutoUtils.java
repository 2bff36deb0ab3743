/* Stand-in for AutoLayout (not served): scales a view's sizes from the design size to the screen (AutoLayoutConifg). */
package com.zhy.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;

/**
 * Fixed sizes (not match_parent / wrap_content) are scaled, widths and horizontal spacing by
 * screen width / design width, heights, vertical spacing and text by screen height / design height.
 */
public class AutoUtils {
    private AutoUtils() {
    }

    /** Scales size, padding, margins and, for a TextView, the text size. */
    public static void auto(View view) {
        autoSize(view);
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        view.setPadding(scaleWidth(config, view.getPaddingLeft()), scaleHeight(config, view.getPaddingTop()),
                scaleWidth(config, view.getPaddingRight()), scaleHeight(config, view.getPaddingBottom()));
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = scaleWidth(config, mlp.leftMargin);
            mlp.topMargin = scaleHeight(config, mlp.topMargin);
            mlp.rightMargin = scaleWidth(config, mlp.rightMargin);
            mlp.bottomMargin = scaleHeight(config, mlp.bottomMargin);
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleHeight(config, tv.getTextSize()));
        }
    }

    /** Scales the fixed width and height of the view's layout params. */
    public static void autoSize(View view) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        config.checkParams(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (lp.width > 0) {
            lp.width = scaleWidth(config, lp.width);
        }
        if (lp.height > 0) {
            lp.height = scaleHeight(config, lp.height);
        }
    }

    private static int scaleWidth(AutoLayoutConifg config, int px) {
        if (config.getDesignWidth() <= 0) {
            return px;
        }
        return (int) ((long) px * config.getScreenWidth() / config.getDesignWidth());
    }

    private static int scaleHeight(AutoLayoutConifg config, int px) {
        return (int) scaleHeight(config, (float) px);
    }

    private static float scaleHeight(AutoLayoutConifg config, float px) {
        if (config.getDesignHeight() <= 0) {
            return px;
        }
        return px * config.getScreenHeight() / config.getDesignHeight();
    }
}
