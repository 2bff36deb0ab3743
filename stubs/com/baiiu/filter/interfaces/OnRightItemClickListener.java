/* Stand-in for DropDownMenu (com.baiiu.filter, not served; the variant the code calls): told which right item of a two-column list was picked, with its left item. */
package com.baiiu.filter.interfaces;

public interface OnRightItemClickListener<L, R> {

    void onRightItemClick(L leftItem, R rightItem);
}
