/*
 * An audit entry on DataEntity that holds an application id, a type, a User, a result, an opinion
 * and an auditDate of type java.util.Date.
 */
package com.zenlenix.internetunion.entity;

import java.util.Date;

/**
 * 用户申请审核
 */
public class UserApplyAudit extends DataEntity<UserApplyAudit> {
	
	private static final long serialVersionUID = 1L;
	public String applyId;
	public String type;
	public User user;
	public String result;
	public String opinion;
	public Date auditDate;

}
