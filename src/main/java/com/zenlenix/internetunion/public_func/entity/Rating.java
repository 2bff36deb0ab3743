/*
 * One rating record: separate content and star strings for goods and business, reply text and
 * date, the posting User, and linked business and goods ids.
 */
package com.zenlenix.internetunion.public_func.entity;

import com.zenlenix.internetunion.entity.User;

public class Rating {

    public String reDate;
    public String name;
    public String contentGos;
    public String starGos;
    public String reContent;
    public String delFlag;
    public String contentBus;
    public String starBus;
    public String createDate;
    public String type;
    public String ip;
    public User user;
    public Long businessid;
    public Long goodsid;


}
