/*
 * A BasePage whose items are Business records; it adds no members.
 */
package com.zenlenix.internetunion.public_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

public class Pagination extends BasePage<Business> {

}
