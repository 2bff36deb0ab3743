/* Stand-in for searchbox (com.wyt, not served): told the keyword a search was started with. */
package com.wyt.searchbox.custom;

public interface IOnSearchClickListener {

    void OnSearchClick(String keyword);
}
