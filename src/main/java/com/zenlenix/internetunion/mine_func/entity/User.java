package com.zenlenix.internetunion.mine_func.entity;

public class User extends DataEntity<User>{

	public Office office;	// 归属部门

	public String name; 	// 姓名
	public String email; 	// 邮箱
	public String phone; 	// 电话
	public String mobile; 	// 手机
	public String userType; 	// 用户类型
	public String loginName;// 登录名
	public String password;// 密码
	public String no;		// 工号

	public String newPassword;	// 新密码

	public String loginIp;	// 最后登陆IP
	public String loginDate;	// 最后登陆日期
	public String loginFlag;	// 是否允许登陆
	public String oldLoginIp;
	public String oldLoginName;
	public String oldLoginDate;
	public int loginStatus;

    /**
     * 用户剩余工会积分
     */
    public float nowScore;
    
    /**
     * 有效积分
     */
     public float effectiveScore;
    
    /**
     * 已使用积分
     */
     public float usedScore;
}
