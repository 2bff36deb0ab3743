package com.zenlenix.internetunion.legal_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

import java.io.Serializable;

/**
 * 律师分页Entity
 */
public class Lawyer extends BasePage<LawyerEnt> implements Serializable {
}
