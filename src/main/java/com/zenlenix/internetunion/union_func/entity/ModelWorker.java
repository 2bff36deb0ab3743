package com.zenlenix.internetunion.union_func.entity;

import com.zenlenix.internetunion.entity.Office;
import com.zenlenix.internetunion.entity.User;

/**
 * <pre>
 *     desc  :  热门模范详情
 * </pre>
 */
public class ModelWorker {

    private static final long serialVersionUID = 1L;

    public String id;

    //用户基本信息
    public Long userId; //ID

    //工会基本信息
    public String userName; //领导姓名
    public String workUnit; //所在单位
    /**
     * isTop and publicStatus are plain strings. Compare them as text, not as booleans.
     */
    public String isTop; //是否是置顶的
    public String topTime; //置顶时间
    public String publicStatus; //发布状态
    public String publicTime; //发布时间
    public String photos; //详情的图片

    public User auditUser; //审核人员
    public User publicUser; //发布人


    public Office publicOffice;
    public String auditTime; //审核时间
    public String auditRemarks; //审核备注

    public String deedsBrief; //事迹简介
    public String deedsDetail; //个人业绩

    public String birthDay; //出生日期
}
