/*
 * Factory interface whose single method creates a presenter of type P.
 */
package com.zenlenix.skeleton.skeleton.Impl;

public interface PresenterFactory<P extends BaseIPresenter> {
    P crate();
}
