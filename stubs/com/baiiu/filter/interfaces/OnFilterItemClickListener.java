/* Stand-in for DropDownMenu (com.baiiu.filter, not served; the variant the code calls): told which item of a filter list was picked (position and item). */
package com.baiiu.filter.interfaces;

public interface OnFilterItemClickListener<T> {

    void onItemClick(int position, T item);
}
