/*
 * Describes one measure reported under a rescue record, keyed by rescueId; WRescue collects these
 * in its wMeasureList.
 */
package com.zenlenix.internetunion.help_func.entity;

import java.math.BigDecimal;

/**
 * 上报措施信息
 */

public class WMeasure {
    private static final long serialVersionUID = 8021007850080932786L;

    public Long rescueId;   // 救助表id
    public String measureType;          // 措施类型[C008]
    public String materialType;            // 物品类型
    /**
     * BigDecimal keeps money amounts exact. Compare values with compareTo, since equals also
     * checks scale, so 2.0 and 2.00 are not equal.
     */
    public BigDecimal measureMoney;                   // 金额
    public String fundType;                 // 资金类型[C018]
    public String fundYear;               // 年度
    public String measureStatus;                 // 状态
    public String measureRemarks;               // 备注

}
