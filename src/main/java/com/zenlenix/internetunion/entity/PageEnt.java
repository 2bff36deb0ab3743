/*
 * A page of T like BasePage that adds the firstResult and maxResults fields and has no toString.
 */
package com.zenlenix.internetunion.entity;

import java.util.List;

public class PageEnt<T> {
    public int pageNo;
    public int pageSize;
    public String count;
    public List<T> list;
    public int firstResult;
    public int maxResults;
}
