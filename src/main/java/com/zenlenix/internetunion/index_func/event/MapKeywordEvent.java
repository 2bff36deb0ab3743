/*
 * Event holding a keyword and a count, both strings; the constructor takes count first, then
 * keyword.
 */
package com.zenlenix.internetunion.index_func.event;

public class MapKeywordEvent {
    public String keyword;
    public String count;

    public MapKeywordEvent(String count, String keyword) {
        this.count = count;
        this.keyword = keyword;
    }
}
