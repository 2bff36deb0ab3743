/*
 * Empty marker interface for model classes; it declares no methods.
 */
package com.zenlenix.skeleton.skeleton.Impl;

public interface BaseIModel {
}
