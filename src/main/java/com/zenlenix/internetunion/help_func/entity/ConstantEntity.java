/*
 * Groups string status codes for difficult-worker state, operation options and last active state
 * as public static constants. Entity classes extend it so the codes can be reached through their
 * own names. It has no instance state and no methods.
 */
package com.zenlenix.internetunion.help_func.entity;

/**常量实体类
 * 只负责实体类中常量（变量名大写的都是常量）的保存
 */
public class ConstantEntity <T> {
    private static final long serialVersionUID = 162573648360472188L;
    /*----------困难职工状态：0普通困难，1非困难职工，2重新申请----------*/
    public static final String DIFFICULT_STATE_TURN = "1";
    public static final String DIFFICULT_STATE_NO = "1";
    public static final String DIFFICULT_STATE_DIFFICULT = "0";
    public static final String DIFFICULT_STATE_RETURN = "2";
    /*----------操作状态选项----------*/
    public static final String OPTION_STATE_CANCEL = "1";
    public static final String OPTION_STATE_RETURN = "2";
    /*---------最后一次状态：0正常，1注销----------*/
    public static final String ACTIVE_STATE_NORMAL = "0";
    public static final String ACTIVE_STATE_CANCEL = "1";
}
