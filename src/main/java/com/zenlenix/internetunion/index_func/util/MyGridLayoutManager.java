package com.zenlenix.internetunion.index_func.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A vertical grid with spanCount columns.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
