package com.zenlenix.internetunion.help_func.entity;

/* 困退人员处置历史 实体类
 *对应数据库 W_DIFFICULT_HELP_CANCEL表)
 */
public class WHistoryInfo {
    private static final long serialVersionUID = 4446101921178595907L;

     /**
      * Keyed by difficworkId alone. The times are plain strings, not parsed dates.
      */
     public Long difficworkId;   // 困难职工ID | 个人编号
     public String workerHandler;//处置情况
     public String updateTime;//处置时间

}
