/*
 * The sign-in screen as the sign-in logic sees it: the logic reads the typed form and the view's
 * context through it and shows field errors and failure dialogs. LoginView implements it.
 */
package com.tortevo.mobile.login.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.tortevo.mobile.login_failures.ILoginFailureUseCase;

public interface ILoginView {

    Context getViewContext();

    void fillLogin(String login);

    LoginFormData getFormData();

    /**
     * A null argument shows no error on that field.
     */
    void showFieldErrors(@Nullable String loginError, @Nullable String passwordError);

    /**
     * A dialog with the message; with a failure use case it also offers help.
     */
    void showErrorDialog(@StringRes int title, String message, @Nullable ILoginFailureUseCase failureUseCase);

    void showInactiveMembershipDialog(String message, String supportEmail, boolean showExtraButtons,
                                      ILoginFailureUseCase failureUseCase);

    /**
     * The help and reset buttons appear only when their flags are set, and both act through
     * failureUseCase.
     */
    void showLoginAttemptsExceededDialog(String message, boolean withHelpButton, boolean withResetPasswordButton,
                                         @StringRes int resetPasswordButtonText, ILoginFailureUseCase failureUseCase);
}
