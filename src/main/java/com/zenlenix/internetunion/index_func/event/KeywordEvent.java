/*
 * Event object carrying a single search keyword string in a public field.
 */
package com.zenlenix.internetunion.index_func.event;

public class KeywordEvent {
    public String keyword;

    public KeywordEvent(String keyword) {
        this.keyword = keyword;
    }
}
