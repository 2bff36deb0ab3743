/* Stand-in for DropDownMenu (com.baiiu.filter, not served; the variant the code calls): gives a DropDownMenu its tabs and their drop-down panels. */
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
