/* Stand-in for DropDownMenu (com.baiiu.filter, not served; the variant the code calls): told when a filter choice is made. */
package com.baiiu.filter.interfaces;

public interface OnFilterDoneListener {

    void onFilterDone(int position, String positionTitle, String urlValue);
}
