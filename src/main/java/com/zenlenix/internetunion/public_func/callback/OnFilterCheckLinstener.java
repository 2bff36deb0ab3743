/*
 * Callback through which a filter reports the checked Area and a display name.
 */
package com.zenlenix.internetunion.public_func.callback;

import com.zenlenix.internetunion.entity.Area;

public interface OnFilterCheckLinstener {
    void onAreaItemCheck(Area area, String areaName);
}
