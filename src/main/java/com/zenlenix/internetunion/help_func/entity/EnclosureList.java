package com.zenlenix.internetunion.help_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

/**
 * 困难职工附件列表
 */

public class EnclosureList extends BasePage<WEnclosure> {

}
