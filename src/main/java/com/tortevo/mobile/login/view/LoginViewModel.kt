/*
 * Each form setting starts as an empty list, zero or false and can be changed only through
 * Builder. Every setter writes straight into one model and returns the builder, so calls chain.
 * build hands out that same model, without copying it.
 */
package com.tortevo.mobile.login.view

/**
 * How the sign-in form looks for one flow: its titles, links and buttons.
 */
class LoginViewModel private constructor() {

    var autocompleteData: List<String> = emptyList(); private set
    var forgotPassButtonText = 0; private set
    var isPassAllCaps = false; private set
    var passTitle = 0; private set
    var xidOrEmailTitle = 0; private set
    var hideSignUpButton = false; private set
    var hideForgotPasswordLink = false; private set
    var showLocateUserLink = false; private set
    var showLocateUserButton = false; private set

    class Builder {
        /**
         * One instance per builder. A second build returns the same object, and setter calls after
         * build still change the model already handed out.
         */
        private val model = LoginViewModel()

        fun setAutocompleteData(value: List<String>) = apply { model.autocompleteData = value }
        fun setForgotPassButtonText(value: Int) = apply { model.forgotPassButtonText = value }
        fun setIsPassAllCaps(value: Boolean) = apply { model.isPassAllCaps = value }
        fun setPassTitle(value: Int) = apply { model.passTitle = value }
        fun setXidOrEmailTitle(value: Int) = apply { model.xidOrEmailTitle = value }
        fun setHideSignUpButton(value: Boolean) = apply { model.hideSignUpButton = value }
        fun setHideForgotPasswordLink(value: Boolean) = apply { model.hideForgotPasswordLink = value }
        fun setShowLocateUserLink(value: Boolean) = apply { model.showLocateUserLink = value }
        fun setShowLocateUserButton(value: Boolean) = apply { model.showLocateUserButton = value }
        fun build() = model
    }
}

/**
 * What the user typed into the sign-in form.
 */
class LoginFormData(val login: String, val password: String)
