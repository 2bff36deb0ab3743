/*
 * Wraps one ValueEnt as a parent dictionary entry; the constructor stores it unchanged.
 */
package com.zenlenix.internetunion.help_func.entity;

import com.zenlenix.internetunion.entity.ValueEnt;

public class DictParent {
    public ValueEnt dpName;

    public DictParent(ValueEnt dpName) {
        this.dpName = dpName;
    }
}
