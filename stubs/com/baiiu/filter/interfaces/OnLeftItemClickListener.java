/* Stand-in for DropDownMenu (com.baiiu.filter, not served; the variant the code calls): told which left item of a two-column list was picked; answers the right column's items. */
package com.baiiu.filter.interfaces;

import java.util.List;

public interface OnLeftItemClickListener<L, R> {

    List<R> onLeftItemClick(L item, int position);
}
