/*
 * Event object carrying the chosen Area; the constructor's mUnion argument is that Area.
 */
package com.zenlenix.internetunion.mine_func.event;

import com.zenlenix.internetunion.entity.Area;

public class AreaChooseEvent {
    public Area mArea;

    public AreaChooseEvent(Area mUnion) {
        this.mArea = mUnion;
    }
}
