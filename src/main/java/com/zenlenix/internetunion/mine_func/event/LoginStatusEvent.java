/*
 * Event object pairing an int login status code with the entity.User it concerns.
 */
package com.zenlenix.internetunion.mine_func.event;

import com.zenlenix.internetunion.entity.User;

public class LoginStatusEvent {
    public int status;
    public User user;

    public LoginStatusEvent(int status, User user) {
        this.status = status;
        this.user = user;
    }
}
