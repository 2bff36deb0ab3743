/*
 * Holds one lawyer plan request: the asking User and the answering LawyerEnt, its text, status,
 * degree and dates, all kept as strings.
 */
package com.zenlenix.internetunion.legal_func.entity;

import com.zenlenix.internetunion.entity.User;

/**
 * 律师方案Entity
 */
public class LawyerPlan {
    public User user;
    public LawyerEnt lawyer;
    public String name;
    public String theme;
    public String content;
    public String userPhone;
    public String status;
    public String degree;
    public String createDate;
    public String answerDate;
    public String updateDate;
}
