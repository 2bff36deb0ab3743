package com.zenlenix.internetunion.entity;

import java.io.Serializable;

/**
 * A user's role, as the server nests it in the user record.
 */
public class Role implements Serializable {

    public String id;
    public String name;         // 角色名称

    @Override
    public String toString() {
        return name;
    }
}
