/*
 * Passes the password field's editor actions to LoginPageFragment.onPwdEditorAction, holding the
 * fragment given to create.
 */
package com.zenlenix.internetunion.mine_func.ui;

import android.view.KeyEvent;
import android.widget.TextView;

final class PwdEditorActionListener implements TextView.OnEditorActionListener {
    private final LoginPageFragment fragment;

    private PwdEditorActionListener(LoginPageFragment fragment) {
        this.fragment = fragment;
    }

    private static TextView.OnEditorActionListener newInstance(LoginPageFragment fragment) {
        return new PwdEditorActionListener(fragment);
    }

    public static TextView.OnEditorActionListener create(LoginPageFragment loginPageFragment) {
        return new PwdEditorActionListener(loginPageFragment);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The fragment's boolean decides whether the editor action is consumed.
        return this.fragment.onPwdEditorAction(textView, i, keyEvent);
    }
}
