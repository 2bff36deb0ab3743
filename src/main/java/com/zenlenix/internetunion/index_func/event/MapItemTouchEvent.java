/*
 * Event pairing a list of businesses with an int position, both public fields set once by the
 * constructor.
 */
package com.zenlenix.internetunion.index_func.event;

import com.zenlenix.internetunion.public_func.entity.Business;

import java.util.List;

public class MapItemTouchEvent {
    public List<Business> bus;
    public int pos;

    public MapItemTouchEvent(List<Business> bus, int pos) {
        this.bus = bus;
        this.pos = pos;
    }
}
