/*
 * A BasePage whose items are Goods; it adds no members.
 */
package com.zenlenix.internetunion.public_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

public class ProductList extends BasePage<Goods> {
}
