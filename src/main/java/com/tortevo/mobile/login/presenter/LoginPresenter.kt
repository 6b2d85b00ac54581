/*
 * The base sign-in presenter shared by the flows. setView triggers the flow's preFillEmail, and
 * onLoginClicked validates both fields and sends the trimmed login with the flow type. The
 * result's status string is routed to one of the protected open handlers, which subclasses may
 * override. A success saves the user, reports the authentication and opens the dashboard; the
 * other handlers show dialogs through getView or move away through navigation.
 */
package com.tortevo.mobile.login.presenter

import com.tortevo.mobile.R
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.task.EventBusManager
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.login.di.LoginModule
import com.tortevo.mobile.login.model.LoginResult
import com.tortevo.mobile.login.navigation.ILoginNavigation
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator
import com.tortevo.mobile.login.view.ILoginActionsListener
import com.tortevo.mobile.login.view.ILoginView
import com.tortevo.mobile.login_failures.ILoginFailureUseCase
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin

/**
 * Signs the user in: validates the form, asks the backend, and hands each of its answers to a
 * handler that the flows override.
 */
abstract class LoginPresenter(
    @JvmField protected val analyticsTracker: AnalyticsTracker,
    val navigation: ILoginNavigation,
    @JvmField protected val loginUseCases: LoginUseCasesAggregator,
    @JvmField protected val valuesFormValidator: LoginFormDataValidators,
    @JvmField protected val eventBusManager: EventBusManager,
    @JvmField protected val authenticationPresenterPlugin: AuthenticationPresenterPlugin,
    @JvmField protected val loginArguments: LoginArguments,
    @JvmField protected val needMemberIdLoginFailureUseCase: ILoginFailureUseCase,
    @JvmField protected val noSuchUserLoginFailureUseCase: ILoginFailureUseCase,
    @JvmField protected val forgotPasswordUrl: String?
) : BasePresenter<ILoginView>(), ILoginActionsListener {

    /**
     * The same object as loginUseCases under a second name.
     */
    @JvmField
    protected val authorizationUseCase = loginUseCases
    @JvmField
    protected val baseLoginArguments = loginArguments.baseLoginArguments!!

    /**
     * The xID of the last failed sign-in and how many times in a row it failed.
     */
    @JvmField
    protected var lastXid: String? = null
    @JvmField
    protected var incorrectLoginCount = 0

    protected abstract fun preFillEmail()

    override fun setView(view: ILoginView?) {
        super.setView(view)
        // Prefill runs each time a non-null view is attached.
        if (view != null) preFillEmail()
    }

    override fun onLoginClicked() {
        val view = getView()
        val formData = view.formData
        // Only the login is trimmed; the password is validated and sent exactly as typed.
        val login = formData.login.trim()
        val loginError = valuesFormValidator.loginValidator.validate(view.viewContext, login)
        val passwordError = valuesFormValidator.passValidator.validate(view.viewContext, formData.password)
        // Called with both results, nulls included, before returning on either error.
        view.showFieldErrors(loginError, passwordError)
        if (loginError != null || passwordError != null) return
        loginUseCases.login(login, formData.password, baseLoginArguments.flowType, object : UseCaseObserver<LoginResult> {
            override fun onData(result: LoginResult) {
                // If the view is gone when the answer arrives, the result is dropped, even a
                // success, so no user is saved and no dashboard opens.
                if (getView() != null) handleLoginResult(login, result)
            }

            override fun onError(throwable: Throwable) {
                // Any error from the call gives the generic sign-in-failed dialog with no help use
                // case.
                getView()?.let { it.showErrorDialog(R.string.error_title, it.viewContext.getString(R.string.error_sign_in_failed), null) }
            }
        })
    }

    private fun handleLoginResult(login: String, result: LoginResult) {
        // Any status not listed, NO_SUCH_USER or an empty default included, goes to the
        // no-such-user handler.
        when (result.status) {
            LoginResult.SUCCESS -> {
                loginUseCases.saveLastUser(login, baseLoginArguments.flowType)
                // uuid is asserted non-null, so a success answer without an id throws.
                authenticationPresenterPlugin.onAuthenticated(result.uuid!!)
                navigation.goToDashboard()
            }
            LoginResult.MIGRATION_NEEDED -> handleNeededMigration(result.message)
            LoginResult.NEED_MEMBER_ID -> handleNeedMemberId(result.message)
            LoginResult.MEMBER_ID_EXPIRED -> handleMemberIdExpired(result.message)
            LoginResult.HOME_CLUB_REQUIRED -> handleHomeClubRequired()
            else -> handleNoSuchUserError(result.message)
        }
    }

    protected open fun handleNoSuchUserError(serverMessage: String?) {
        // A null or empty server message falls back to the flow's resource message.
        val message = if (serverMessage.isNullOrEmpty()) getView().viewContext.getString(loginArguments.noSuchUserDialogMessage) else serverMessage
        getView().showErrorDialog(loginArguments.noSuchUserDialogTitle, message,
            if (loginArguments.shouldShowNeedHelpForNoSuchUser) noSuchUserLoginFailureUseCase else null)
    }

    protected open fun handleNeededMigration(serverMessage: String?) {
        // The base ignores the server message; StandardLoginPresenter overrides this with a
        // dialog.
        navigation.goToClubMigrationScreen()
    }

    protected open fun handleNeedMemberId(serverMessage: String?) {
        getView().showErrorDialog(R.string.error_title, serverMessage, needMemberIdLoginFailureUseCase)
    }

    protected open fun handleMemberIdExpired(serverMessage: String?) {
        // Marks the user not authenticated before the membership dialog is shown.
        authorizationUseCase.setNotAuthenticated()
        getView().showInactiveMembershipDialog(serverMessage, loginUseCases.supportEmail,
            loginUseCases.isSignInEmailFailureEnabled, needMemberIdLoginFailureUseCase)
    }

    protected open fun handleHomeClubRequired() {
        loginUseCases.findHomeClub(false, false)
    }

    /**
     * Reports the flow's forgot event, then opens the brand's reset page when it has one, else
     * the flow's forgot screen.
     */
    override fun onForgotPasswordClicked() {
        analyticsTracker.trackEvent(loginArguments.forgotPassAnalyticsEventType!!.toEvent())
        // An empty URL counts as absent.
        if (!forgotPasswordUrl.isNullOrEmpty()) {
            navigation.openForgotPasswordUrl(forgotPasswordUrl)
        } else {
            // Only TYPE_STANDARD passes 1; standard-migration, ABC and xID all pass 2.
            navigation.goToForgotPassword(if (baseLoginArguments.flowType == LoginModule.TYPE_STANDARD) 1 else 2,
                loginUseCases.lastUserEmail)
        }
    }

    override fun onLocateUserClicked() = navigation.goToLocateUser()

    /**
     * Does nothing in the base flow.
     */
    override fun onPasswordReset() {}
}
