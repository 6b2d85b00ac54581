/*
 * The standard email-and-password sign-in flow on top of LoginPresenter. It pre-fills from its
 * arguments or the stored standard user name, and changes two base handlers. A migration answer
 * shows an error dialog instead of opening the club-migration screen, and an expired member id
 * passes its own failure use case to the inactive-membership dialog. All other answers keep the
 * base handling.
 */
package com.tortevo.mobile.login.presenter

import com.tortevo.mobile.R
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.task.EventBusManager
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase
import com.tortevo.mobile.login.navigation.ILoginNavigation
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator
import com.tortevo.mobile.login_failures.ILoginFailureUseCase
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin

/**
 * Sign-in with email and password. It pre-fills the last standard user name.
 */
class StandardLoginPresenter(
    analyticsTracker: AnalyticsTracker, navigation: ILoginNavigation,
    loginUseCasesAggregator: LoginUseCasesAggregator, private val appLevelDataUseCase: IAppLevelDataUseCase,
    valuesFormValidator: LoginFormDataValidators, eventBusManager: EventBusManager,
    authenticationPresenterPlugin: AuthenticationPresenterPlugin, loginArguments: LoginArguments,
    needMemberIdLoginFailureUseCase: ILoginFailureUseCase, noSuchUserLoginFailureUseCase: ILoginFailureUseCase,
    private val memberIdExpiredLoginFailureUseCase: ILoginFailureUseCase,
    private val migrationLoginFailureUseCase: ILoginFailureUseCase,
    forgotPasswordUrl: String?
) : LoginPresenter(analyticsTracker, navigation, loginUseCasesAggregator, valuesFormValidator, eventBusManager,
    authenticationPresenterPlugin, loginArguments, needMemberIdLoginFailureUseCase, noSuchUserLoginFailureUseCase,
    forgotPasswordUrl) {

    /**
     * A non-empty value from the arguments wins, else the last standard user name.
     */
    override fun preFillEmail() {
        (baseLoginArguments.preFilledEmail?.takeIf { it.isNotEmpty() } ?: appLevelDataUseCase.lastUserNameStandard)
            ?.let { getView().fillLogin(it) }
    }

    /**
     * The server message is shown as is, with the migration use case offered for help.
     */
    override fun handleNeededMigration(serverMessage: String?) {
        getView().showErrorDialog(R.string.error_title, serverMessage, migrationLoginFailureUseCase)
    }

    /**
     * Same as the base handler except for the use case given to the dialog.
     */
    override fun handleMemberIdExpired(serverMessage: String?) {
        authorizationUseCase.setNotAuthenticated()
        getView().showInactiveMembershipDialog(serverMessage, loginUseCases.supportEmail,
            loginUseCases.isSignInEmailFailureEnabled, memberIdExpiredLoginFailureUseCase)
    }
}
