/*
 * Callbacks for the sign-in screen's taps; LoginView calls onPasswordReset after a reset started
 * from a dialog.
 */
package com.tortevo.mobile.login.view;

public interface ILoginActionsListener {

    void onLoginClicked();

    void onForgotPasswordClicked();

    void onLocateUserClicked();

    void onPasswordReset();
}
