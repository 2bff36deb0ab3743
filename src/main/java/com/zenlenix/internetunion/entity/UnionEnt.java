/*
 * A BasePage whose list holds Office objects.
 */
package com.zenlenix.internetunion.entity;

public class UnionEnt extends BasePage<Office> {
}
