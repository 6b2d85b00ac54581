/*
 * Login presenter that extends LoginPresenter with its own reactions to server login results for a
 * login value the code calls xID. It pre-fills the login field from the launch arguments or the
 * last stored xID. A migration case goes to the club-migration screen. An expired membership
 * clears authentication and shows an inactive-membership dialog, and a required home club starts a
 * home-club lookup. For no-such-user errors it counts consecutive failures for the same login in
 * the inherited lastXid and incorrectLoginCount fields, switching to an attempts-exceeded dialog
 * at six; a password reset clears the count.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

public class XidLoginPresenter extends LoginPresenter {

    /**
     * Threshold for countIncorrectLoginAndCheckBlock: blocking is reported once the count for one
     * login value reaches 6, that is on the sixth consecutive failure.
     */
    static final int MAX_INCORRECT_LOGIN_COUNT = 6;

    /**
     * Handed to the inactive-membership dialog; the other two failure use cases are passed up to
     * LoginPresenter.
     */
    private final ILoginFailureUseCase memberIdExpiredLoginFailureUseCase;
    protected final IAppLevelDataUseCase appLevelDataUseCase;

    public XidLoginPresenter(AnalyticsTracker analyticsTracker,
                             ILoginNavigation navigation,
                             LoginUseCasesAggregator loginUseCasesAggregator,
                             LoginFormDataValidators valuesFormValidator,
                             EventBusManager eventBusManager,
                             AuthenticationPresenterPlugin authenticationPresenterPlugin,
                             LoginArguments loginArguments,
                             ILoginFailureUseCase needMemberIdLoginFailureUseCase,
                             ILoginFailureUseCase noSuchUserLoginFailureUseCase,
                             ILoginFailureUseCase memberIdExpiredLoginFailureUseCase,
                             String forgotPasswordUrl,
                             IAppLevelDataUseCase appLevelDataUseCase) {
        super(analyticsTracker, navigation, loginUseCasesAggregator, valuesFormValidator, eventBusManager,
                authenticationPresenterPlugin, loginArguments, needMemberIdLoginFailureUseCase,
                noSuchUserLoginFailureUseCase, forgotPasswordUrl);
        this.memberIdExpiredLoginFailureUseCase = memberIdExpiredLoginFailureUseCase;
        this.appLevelDataUseCase = appLevelDataUseCase;
    }

    /**
     * A non-empty argument value wins; otherwise the stored last xID is used. Only a null result
     * leaves the field untouched, so an empty stored value is still written to the view.
     */
    @Override
    protected void preFillEmail() {
        String preFilledEmail;
        if (!StringUtils.isEmpty(baseLoginArguments.getPreFilledEmail())) {
            preFilledEmail = baseLoginArguments.getPreFilledEmail();
        } else {
            preFilledEmail = appLevelDataUseCase.getLastUserXId();
        }
        if (preFilledEmail != null) {
            view.fillLogin(preFilledEmail);
        }
    }

    @Override
    protected void handleNeededMigration(String serverMessage) {
        getNavigation().goToClubMigrationScreen();
    }

    /**
     * Marks the session not authenticated before the dialog is shown, so the sign-out happens
     * whichever dialog action follows.
     */
    @Override
    protected void handleMemberIdExpired(String serverMessage) {
        authorizationUseCase.setNotAuthenticated();
        String supportEmail = loginUseCases.getSupportEmail();
        boolean showExtraButtons = loginUseCases.isSignInEmailFailureEnabled();
        getView().showInactiveMembershipDialog(serverMessage, supportEmail, showExtraButtons,
                memberIdExpiredLoginFailureUseCase);
    }

    @Override
    protected void handleHomeClubRequired() {
        loginUseCases.findHomeClub(true, true);
    }

    /**
     * Trace: the first failure with login "a" sets lastXid to "a" and the count to 1 (false);
     * failures two to five with "a" raise it to 5 (false); the sixth makes 6 and returns true. A
     * different login restarts at 1, and an empty login changes nothing and returns false.
     */
    public boolean countIncorrectLoginAndCheckBlock() {
        boolean isBlockingRequired = false;
        String xID = getView().getFormData().getLogin();
        if (!TextUtils.isEmpty(xID)) {
            if (xID.equals(lastXid)) {
                incorrectLoginCount++;
                isBlockingRequired = incorrectLoginCount >= MAX_INCORRECT_LOGIN_COUNT;
            } else {
                lastXid = xID;
                incorrectLoginCount = 1;
            }
        }
        return isBlockingRequired;
    }

    /**
     * Clears the counter but keeps lastXid, so the next failure with the same login counts as 1
     * and blocking needs six further failures.
     */
    @Override
    public void onPasswordReset() {
        super.onPasswordReset();
        incorrectLoginCount = 0;
    }

    @Override
    protected void handleNoSuchUserError(String serverMessage) {
        // The count advances on every no-such-user error, including the ones passed on to the base
        // handler.
        if (countIncorrectLoginAndCheckBlock()) {
            // Both flags read the same setting, so the help and reset-password buttons appear or
            // hide together.
            boolean withHelpButton = loginUseCases.isSignInEmailFailureEnabled();
            boolean withResetPasswordButton = loginUseCases.isSignInEmailFailureEnabled();
            getView().showLoginAttemptsExceededDialog(serverMessage, withHelpButton,
                    withResetPasswordButton, loginArguments.getResetPasswordButtonTextRes(), noSuchUserLoginFailureUseCase);
        } else {
            super.handleNoSuchUserError(serverMessage);
        }
    }

}
