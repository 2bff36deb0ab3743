/* Stand-in for DropDownMenu (com.baiiu.filter, not served; the variant the code calls): one row of a filter list; a checked row is shown highlighted. */
package com.baiiu.filter.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class FilterCheckedTextView extends CheckedTextView {

    public FilterCheckedTextView(Context context) {
        this(context, null);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(14);
        setTextColor(Color.rgb(51, 51, 51));
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setTextColor(checked ? Color.rgb(230, 60, 50) : Color.rgb(51, 51, 51));
    }
}
