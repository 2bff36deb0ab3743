package com.zenlenix.internetunion.entity;

/**
 * The reply envelope, parsed by hand where a call returns the raw body: code 200 is success,
 * msg the message to show, data the payload (a JSON object or array, re-parsed from its
 * toString()).
 */
public class BaseMsg {

    public int code;
    public String msg;
    public Object data;
}
