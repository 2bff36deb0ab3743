package com.zenlenix.internetunion.union_func.entity;

import com.zenlenix.internetunion.entity.BasePage;
import com.zenlenix.internetunion.entity.UserApply;

/**
 * <pre>
 *     desc  :  入会审核
 * </pre>
 */
public class UnionJoinAudit extends BasePage<UserApply> { }
