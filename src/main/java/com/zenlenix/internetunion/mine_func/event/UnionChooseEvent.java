/*
 * Event object carrying the chosen Office from the entity package as mUnion.
 */
package com.zenlenix.internetunion.mine_func.event;

import com.zenlenix.internetunion.entity.Office;

public class UnionChooseEvent {
    public Office mUnion;

    public UnionChooseEvent(Office union) {
        this.mUnion = union;
    }
}
