package com.tortevo.mobile.forgot_pass.view;

import android.support.annotation.StringRes;

public interface IForgotPassView {

    void setEmail(String email);

    String getEmail();

    /**
     * Shows the message under the email field; 0 clears it.
     */
    void showEmailError(@StringRes int message);

    void showMessage(@StringRes int message);

    interface ActionsListener {
        void onResetClicked();
    }
}
