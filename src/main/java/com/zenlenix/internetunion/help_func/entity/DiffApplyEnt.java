package com.zenlenix.internetunion.help_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

/* 代审信息实体类 */
public class DiffApplyEnt extends BasePage<WAuitLog> {
}
