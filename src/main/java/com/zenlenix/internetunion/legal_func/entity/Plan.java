package com.zenlenix.internetunion.legal_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

/**
 * 律师方案 分页Entity
 */
public class Plan extends BasePage<LawyerPlan> {
}
