/*
 * Event object carrying one int, doEventNum, to its receivers.
 */
package com.zenlenix.internetunion.mine_func.event;

public class ViewPagerChangeEvent {
    public int doEventNum;

    public ViewPagerChangeEvent(int doEventNum) {
        this.doEventNum = doEventNum;
    }
}
