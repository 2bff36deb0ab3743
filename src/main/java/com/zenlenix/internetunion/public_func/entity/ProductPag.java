/*
 * Another BasePage of Goods, identical in shape to ProductList.
 */
package com.zenlenix.internetunion.public_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

public class ProductPag extends BasePage<Goods> {
}
