/*
 * A generic page of results with page number, page size, a count kept as a String, and the list of
 * items. toString prints all four fields; the list is printed through its own toString.
 */
package com.zenlenix.internetunion.entity;

import java.util.List;

public class BasePage<T> {
    public int pageNo;
    public int pageSize;
    public String count;
    public List<T> list;

    @Override
    public String toString() {
        return "BasePage{" +
                "pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", count='" + count + '\'' +
                ", list=" + list +
                '}';
    }
}
