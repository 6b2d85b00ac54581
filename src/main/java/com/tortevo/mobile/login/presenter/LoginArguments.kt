/*
 * Holds the sign-in screen's start-up arguments and one flow's wording and analytics settings.
 * LoginArguments is filled only through its Builder, which writes straight into a single instance.
 * build returns that same instance, so setter calls after build still change it. Unset Int
 * resources stay 0 and unset references stay null.
 */
package com.tortevo.mobile.login.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.login_failures.SupportEmail

/**
 * What the sign-in screen was started with: the flow (LoginModule.TYPE_*) and an email or xID
 * to prefill.
 */
class BaseLoginArguments(val flowType: Int, val preFilledEmail: String?)

/**
 * How one sign-in flow words its dialogs and reports its events.
 */
class LoginArguments private constructor() {

    /**
     * LoginPresenter reads this with !! at construction, so it must be set before a presenter is
     * made.
     */
    var baseLoginArguments: BaseLoginArguments? = null; private set
    var noSuchUserDialogTitle = 0; private set
    var noSuchUserDialogMessage = 0; private set
    var reportSignInTemplate = 0; private set
    /**
     * Read with !! when forgot is clicked, so every flow must set it.
     */
    var forgotPassAnalyticsEventType: AnalyticsEvent.Type? = null; private set
    var analyticsNameParam: String? = null; private set
    var analyticsPasswordParam: String? = null; private set
    /**
     * Not the same as BaseLoginArguments.flowType: this is a SupportEmail.FlowType, not a
     * LoginModule.TYPE_* value.
     */
    var flowType: SupportEmail.FlowType? = null; private set
    var resetPasswordButtonTextRes = 0; private set
    /**
     * When false, the no-such-user dialog is shown without a help use case.
     */
    var shouldShowNeedHelpForNoSuchUser = false; private set

    class Builder {
        /**
         * One shared instance per Builder, which is why build returns the same object every time.
         */
        private val arguments = LoginArguments()

        fun setBaseLoginArguments(value: BaseLoginArguments) = apply { arguments.baseLoginArguments = value }
        fun setNoSuchUserDialogTitle(value: Int) = apply { arguments.noSuchUserDialogTitle = value }
        fun setNoSuchUserDialogMessage(value: Int) = apply { arguments.noSuchUserDialogMessage = value }
        fun setReportSignInTemplate(value: Int) = apply { arguments.reportSignInTemplate = value }
        fun setForgotPassAnalyticsEventType(value: AnalyticsEvent.Type) = apply { arguments.forgotPassAnalyticsEventType = value }
        fun setAnalyticsNameParam(value: String) = apply { arguments.analyticsNameParam = value }
        fun setAnalyticsPasswordParam(value: String) = apply { arguments.analyticsPasswordParam = value }
        fun setFlowType(value: SupportEmail.FlowType) = apply { arguments.flowType = value }
        fun setResetPasswordButtonTextRes(value: Int) = apply { arguments.resetPasswordButtonTextRes = value }
        fun setShouldShowNeedHelpForNoSuchUser(value: Boolean) = apply { arguments.shouldShowNeedHelpForNoSuchUser = value }
        fun build() = arguments
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
