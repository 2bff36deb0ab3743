/*
 * Wraps a list of T in a single public field named obj.
 */
package com.zenlenix.internetunion.entity;

import java.util.List;

public class BaseT<T>{
    public List<T> obj;
}
