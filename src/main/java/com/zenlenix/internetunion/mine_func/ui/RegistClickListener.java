/*
 * Shared, stateless click listener: create always returns one instance, and each click calls
 * LoginPageFragment.onRegistClick.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.view.View;

final class RegistClickListener implements View.OnClickListener {
    private static final RegistClickListener instance = new RegistClickListener();

    private RegistClickListener() {
    }

    public static View.OnClickListener create() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        LoginPageFragment.onRegistClick(view);
    }
}
