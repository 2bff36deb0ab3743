/*
 * A BasePage whose list items are themselves BaseValue objects.
 */
package com.zenlenix.internetunion.entity;

public class BaseValue extends BasePage<BaseValue> {
}
