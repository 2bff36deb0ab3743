package com.zenlenix.internetunion.help_func.entity;

import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.User;

import java.math.BigDecimal;

/* 困难职工转困 实体类
 * (对应数据库 W_DIFFICULT_HELP_TURN
 *          W_DIFFICULT_HELP_TURN_his表)
 */
public class WTurnDifficult extends ConstantEntity<WTurnDifficult> {

    private static final long serialVersionUID = -7593960359967668609L;
    public Long difficworkId;   // 困难职工ID | 个人编号
    public DifficultWorker difficultWorker; //困退人员信息
    public User operaMan;//操作人
    public Office operaUnit;//操作单位
    /**
     * turnType is "0" for in and "1" for out. turnState separately marks deletion.
     */
    public String turnType;      // 变更类型 | 0：转入，1：转出
    /**
     * BigDecimal here, while DifficultWorker.yearExpend is a String, so copying between them needs
     * a conversion.
     */
    public BigDecimal yearIncome;     //新增年均收入
    public BigDecimal yearExpend;   //本年度支出
    public String turnTime;      // 变更时间
    public String turnRemarks;     // 变更备注
    public String turnState;   // 变更状态：是否删除0:正常1:删除
    public String startTime;     //起始时间
    public String endTime;     //结束时间
    public String isHistory;    // 是否为历史
    public String turnReturn;  // 转困状态 | 0：转困人员查询，我的下属，我的转困...，1：我的下属正常查询，2：非我的下属正常查询，3：我的下属超过期限查询，4：非我的下属超过期限查询

}
