/*
 * Carries one authorization record: a user id, the authorization status code and the linked User.
 */
package com.zenlenix.internetunion.help_func.entity;

import com.zenlenix.internetunion.entity.User;

/**
 * 授权实体类
 */
public class WEmpower {
    private static final long serialVersionUID = 1L;

    public Long userId;    //用户id
    public String isEmpower;    // 是否授权 | 0：授权，1：驳回，2：待授权，3：超过10次
    public User   user;     // 用户信息

}
