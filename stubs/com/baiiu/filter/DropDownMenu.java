/* Stand-in for DropDownMenu (com.baiiu.filter, not served; the variant the code calls): a row of tabs
 * over the content view (the layout's child); tapping a tab drops its panel (from the MenuAdapter) over
 * the content behind a dimmed mask, tapping it again, the mask or close() folds it.
 * setCurrentIndicatorText retitles the last opened tab; removeViews() drops the tabs and panels so
 * setMenuAdapter can be called again. */
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends RelativeLayout {

    private static final int TAB_COLOR = Color.rgb(51, 51, 51);
    private static final int TAB_OPEN_COLOR = Color.rgb(230, 60, 50);

    private final LinearLayout tabBar;
    private final View mask;
    private final FrameLayout container;
    private final List<TextView> tabs = new ArrayList<>();
    private View contentView;
    private int openPosition = -1;
    private int currentPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabBar = new LinearLayout(context);
        tabBar.setId(View.generateViewId());
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);

        mask = new View(context);
        mask.setBackgroundColor(Color.argb(0x88, 0, 0, 0));
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> close());

        container = new FrameLayout(context);
        container.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
            removeView(contentView);
        }
        assemble();
    }

    private void assemble() {
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        if (contentView != null) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.addRule(BELOW, tabBar.getId());
            addView(contentView, params);
        }
        LayoutParams maskParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        maskParams.addRule(BELOW, tabBar.getId());
        addView(mask, maskParams);
        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        containerParams.addRule(BELOW, tabBar.getId());
        addView(container, containerParams);
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        if (contentView == null && tabBar.getParent() == null) {
            assemble();
        }
        removeViews();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            String title = adapter.getMenuTitle(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(TAB_COLOR);
            tab.setSingleLine(true);
            tab.setText(title + " ▾");
            final int position = i;
            tab.setOnClickListener(v -> {
                if (openPosition == position) {
                    close();
                } else {
                    open(position);
                }
            });
            tabs.add(tab);
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

            View panel = adapter.getView(i, container);
            if (panel == null) {
                panel = new View(getContext());
            }
            if (panel.getParent() == null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = adapter.getBottomMargin(i);
                container.addView(panel, params);
            }
            panel.setVisibility(GONE);
        }
    }

    /** Drops the panel of this tab over the content. */
    private void open(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? TAB_OPEN_COLOR : TAB_COLOR);
        }
        openPosition = position;
        currentPosition = position;
        // The panel and mask appear at once in this stub, with no animation, unlike the library's
        // DropDownMenu, which animates them in and out.
        container.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
    }

    public void close() {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(GONE);
        }
        for (TextView tab : tabs) {
            tab.setTextColor(TAB_COLOR);
        }
        openPosition = -1;
        container.setVisibility(GONE);
        mask.setVisibility(GONE);
    }

    public void setCurrentIndicatorText(String text) {
        if (currentPosition >= 0 && currentPosition < tabs.size()) {
            tabs.get(currentPosition).setText(text + " ▾");
        }
    }

    /** Drops every tab and panel (the content view stays), ready for a new setMenuAdapter. */
    public void removeViews() {
        close();
        tabBar.removeAllViews();
        container.removeAllViews();
        tabs.clear();
        currentPosition = -1;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
