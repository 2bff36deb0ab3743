/*
 * Holds the paging numbers of a list result: count is a String, while the other four fields are
 * ints.
 */
package com.zenlenix.internetunion.entity;

public class BaseListResult {

    /**
     * count : 1
     * firstResult : 3
     * maxResults : 20
     * pageNo : 1
     * pageSize : 10
     */

    public String count;
    public int firstResult;
    public int maxResults;
    public int pageNo;
    public int pageSize;
}
