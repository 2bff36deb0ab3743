package com.zenlenix.internetunion.public_func.entity;

/**
 * The current drop-down filter choice, shared by the filter menus: the picked left/right entries
 * of the two-level list, the menu position and the title shown on it.
 */
public class FilterUrl {

    private static volatile FilterUrl sInstance;

    public String doubleListLeft;
    public String doubleListRight;
    public String positionTitle;
    public int position;

    private FilterUrl() {

    }

    public static FilterUrl instance() {
        if (sInstance == null) {
            synchronized (FilterUrl.class) {
                if (sInstance == null) {
                    sInstance = new FilterUrl();
                }
            }
        }
        return sInstance;
    }

    @Override
    public String toString() {
        return "FilterUrl{doubleListLeft=" + doubleListLeft + ", doubleListRight=" + doubleListRight
                + ", positionTitle=" + positionTitle + ", position=" + position + "}";
    }
}
