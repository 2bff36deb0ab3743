/*
 * Wraps a single message string; the no-argument constructor leaves it null.
 */
package com.zenlenix.internetunion.legal_func.entity;

public class Msg {
    public String message;

    public Msg() {
    }

    public Msg(String msg) {
        this.message = msg;
    }
}
