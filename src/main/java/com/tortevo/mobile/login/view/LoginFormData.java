package com.tortevo.mobile.login.view;

/**
 * What the user typed into the sign-in form.
 */
public class LoginFormData {

    private final String login;
    private final String password;

    public LoginFormData(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }
}
