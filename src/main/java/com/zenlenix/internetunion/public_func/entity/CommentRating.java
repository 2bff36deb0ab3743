/*
 * The same Rating page shape as CommentList, additionally marked Serializable.
 */
package com.zenlenix.internetunion.public_func.entity;

import com.zenlenix.internetunion.entity.BasePage;

import java.io.Serializable;

public class CommentRating extends BasePage<Rating> implements Serializable {
}
