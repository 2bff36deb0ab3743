/*
 * Pairs a description string with a list of child strings.
 */
package com.zenlenix.internetunion.public_func.entity;

import java.util.List;

public class FilterType {
    public String desc;
    public List<String> child;
}
