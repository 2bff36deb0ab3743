/*
 * Generic row model pairing a logo resource int and a title with a click type code and any payload
 * iVal.
 */
package com.zenlenix.internetunion.mine_func.entity;

/**
 * 以标题的数据形式数据类型
 */

public class ItemEnt<T> {
    public int iLogo;
    public String iTitle;
    public int iType;// 点击区分类型
    public T iVal;

    public ItemEnt(int iLogo, String tiTle, int iType, T iVal) {
        this.iLogo = iLogo;
        iTitle = tiTle;
        this.iType = iType;
        this.iVal = iVal;
    }
}
