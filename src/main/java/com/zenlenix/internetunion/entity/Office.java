package com.zenlenix.internetunion.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so parent, area and managePerson are written along with it. Their types must be
 * serializable as well.
 */
public class Office implements Serializable{

    public String id;
    public String code;
    public String useable;
    public Office parent;    // 父级编号
    public String parentIds; // 所有父级编号
    public Area area;        // 归属区域
    public String name;         // 机构名称
    /**
     * The Integer fields here stay null when absent, unlike primitive ints, which default to 0.
     */
    public Integer sort;        // 排序
    public String type;            // 机构类型
    public String grade;        // 机构等级
    public String address;    // 联系地址
    public String zipCode;    // 邮政编码
    public String master;    // 负责人
    public String phone;    // 电话
    public String fax;        // 传真
    public String email;    // 邮箱
    public Integer status;
    public String deputyPerson; // 副职负责人
    public String primaryPerson; // 主职负责人
    public String createDate;

    public String remarks;// 备注
    public Integer companyProperty;//企业属性
    public String industry;//行业
    public String creditCode;//统一社会信用
    public String companyName;//营业执照上信息
    public String imgUrl;
    public Integer economicType;//经济类型
    public Integer personNumber;//企业人数
    public String personPhone;
    public User managePerson;


    public List<String> childDeptList;// 子部门名称
}
