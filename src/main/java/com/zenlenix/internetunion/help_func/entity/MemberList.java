package com.zenlenix.internetunion.help_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

/**
 * 家庭成员列表
 */

public class MemberList extends BasePage<WFamilyMembers> {
}
