package com.zenlenix.internetunion.help_func.entity;

import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.User;

/* 困难职工助困 作废实体类
 * (对应数据库 W_DIFFICULT_HELP_CANCEL
 *          W_DIFFICULT_HELP_CANCEL_his表)
 */
public class WDifficultCancel extends ConstantEntity<WDifficultCancel> {
    private static final long serialVersionUID = -4918994507385673339L;
    public Long difficworkId;   // 困难职工ID | 个人编号
    public DifficultWorker difficultWorker; //困退人员信息
    public User operaMan;//操作人
    public Office operaUnit;//操作单位
    public String cancelDate;      //作废日期
    public String cancelRemarks;     //作废备注
    public String cancelState;   //作废状态：是否删除0:正常1:删除
    public String startTime;     //起始时间
    public String endTime;     //结束时间
    /**
     * cancelOption holds a code, 0, 1 or 2. cancelReason is a separate field.
     */
    public String cancelOption;      // 作废原因 | 0：停发困难救助金，1：三个月以上不按期集中...，2：其它原因
    public String isHistory;    // 是否为历史
    /**
     * cancelReturn selects a query scope, 0 to 4. It is not a record state.
     */
    public String cancelReturn;  // 困退状态 | 0：困退人员查询，我的下属，我的困退...，1：我的下属正常查询，2：非我的下属正常查询，3：我的下属超过期限查询，4：非我的下属超过期限查询
    public String cancelReason;  // 作废原因

}
