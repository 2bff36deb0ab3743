/*
 * A BasePage specialised to Rating items, adding no members.
 */
package com.zenlenix.internetunion.public_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

public class CommentList extends BasePage<Rating> {
}
