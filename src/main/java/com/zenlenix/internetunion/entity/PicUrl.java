/*
 * A BasePage whose list holds Strings.
 */
package com.zenlenix.internetunion.entity;

public class PicUrl extends BasePage<String>{
}
