/*
 * Declares the contract for a password input: a change listener, setting and reading the password,
 * showing or hiding it, choosing a PasswordType and clearing it.
 */
package com.lc.working.view.gridpasswordview;

interface PasswordView {

    void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener onPasswordChangedListener);

    void setPassword(String password);

    String getPassWord();

    void setPasswordVisibility(boolean visibility);

    void togglePasswordVisibility();

    void setPasswordType(PasswordType passwordType);

    void clearPassword();

}
