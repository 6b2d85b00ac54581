/*
 * Pairs the sign-in form's login and password validators, with a builder the component fills in
 * steps.
 */
package com.tortevo.mobile.login.presenter

import com.tortevo.mobile.core.util.FieldValidator

/**
 * The validators of the sign-in form's two fields.
 */
class LoginFormDataValidators(val loginValidator: FieldValidator, val passValidator: FieldValidator) {

    class Builder {
        private var loginValidator: FieldValidator? = null
        private var passValidator: FieldValidator? = null

        fun loginValidator(validator: FieldValidator) = apply { loginValidator = validator }
        fun passValidator(validator: FieldValidator) = apply { passValidator = validator }
        /**
         * Both validators must be set before build, or !! throws NullPointerException.
         */
        fun build() = LoginFormDataValidators(loginValidator!!, passValidator!!)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
