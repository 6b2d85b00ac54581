package com.tortevo.mobile.login_failures;

/**
 * What a sign-in failure dialog's extra buttons do.
 */
public interface ILoginFailureUseCase {

    /**
     * Writes to support about the failed sign-in of login, with the backend's message.
     */
    void sendHelpEmail(String login, String message);

    void resetPassword();
}
