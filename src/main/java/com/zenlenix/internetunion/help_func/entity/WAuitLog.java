package com.zenlenix.internetunion.help_func.entity;

/* 代审日志实体类 */
public class WAuitLog extends ConstantEntity<WAuitLog> {

    public Long	dwId; //关联困难职工ID | 个人编号
    public String workerName;   // 姓名
    public Long	auditUnitId; //代审单位
    public String reason; //代审原因
    public String auditState; //代审状态:0未受理，1已受理，2已驳回 2不通过
    public Long	auditManId; //代审人
    public Long	approveUnitId; //批准单位
    public Long approveManId;//批准人
    /**
     * The counters are boxed Longs. null means unset, which is distinct from 0, so unbox only
     * after a null check.
     */
    public Long backNum;//驳回次数
    public Long	unpassNum;//不通过次数
    public String remarks; //备注
    public String createDate; //创建日期
    public String updateDate; //更新日期
    public String approveDate; //批复日期

}
