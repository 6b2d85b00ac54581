package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.util.FieldValidator;

/**
 * The validators of the sign-in form's two fields.
 */
public class LoginFormDataValidators {

    private final FieldValidator loginValidator;
    private final FieldValidator passValidator;

    private LoginFormDataValidators(FieldValidator loginValidator, FieldValidator passValidator) {
        this.loginValidator = loginValidator;
        this.passValidator = passValidator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public FieldValidator getLoginValidator() {
        return loginValidator;
    }

    public FieldValidator getPassValidator() {
        return passValidator;
    }

    public static class Builder {

        private FieldValidator loginValidator;
        private FieldValidator passValidator;

        public Builder loginValidator(FieldValidator loginValidator) {
            this.loginValidator = loginValidator;
            return this;
        }

        public Builder passValidator(FieldValidator passValidator) {
            this.passValidator = passValidator;
            return this;
        }

        public LoginFormDataValidators build() {
            return new LoginFormDataValidators(loginValidator, passValidator);
        }
    }
}
