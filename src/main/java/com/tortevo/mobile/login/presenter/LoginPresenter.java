package com.tortevo.mobile.login.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.login.model.LoginResult;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login.view.ILoginActionsListener;
import com.tortevo.mobile.login.view.ILoginView;
import com.tortevo.mobile.login.view.LoginFormData;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

/**
 * Signs the user in: validates the form, asks the backend, and hands each of its answers to a
 * handler that the flows override.
 */
public abstract class LoginPresenter extends com.tortevo.mobile.core.presentation.presenter.BasePresenter<ILoginView>
        implements ILoginActionsListener {

    protected final AnalyticsTracker analyticsTracker;
    protected final LoginUseCasesAggregator loginUseCases;
    protected final LoginUseCasesAggregator authorizationUseCase;
    protected final LoginFormDataValidators valuesFormValidator;
    protected final EventBusManager eventBusManager;
    protected final AuthenticationPresenterPlugin authenticationPresenterPlugin;
    protected final LoginArguments loginArguments;
    protected final BaseLoginArguments baseLoginArguments;
    protected final ILoginFailureUseCase needMemberIdLoginFailureUseCase;
    protected final ILoginFailureUseCase noSuchUserLoginFailureUseCase;
    protected final String forgotPasswordUrl;
    private final ILoginNavigation navigation;

    /**
     * The xID of the last failed sign-in and how many times in a row it failed.
     */
    protected String lastXid;
    protected int incorrectLoginCount;

    public LoginPresenter(AnalyticsTracker analyticsTracker, ILoginNavigation navigation,
                          LoginUseCasesAggregator loginUseCasesAggregator, LoginFormDataValidators valuesFormValidator,
                          EventBusManager eventBusManager, AuthenticationPresenterPlugin authenticationPresenterPlugin,
                          LoginArguments loginArguments, ILoginFailureUseCase needMemberIdLoginFailureUseCase,
                          ILoginFailureUseCase noSuchUserLoginFailureUseCase, String forgotPasswordUrl) {
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.loginUseCases = loginUseCasesAggregator;
        this.authorizationUseCase = loginUseCasesAggregator;
        this.valuesFormValidator = valuesFormValidator;
        this.eventBusManager = eventBusManager;
        this.authenticationPresenterPlugin = authenticationPresenterPlugin;
        this.loginArguments = loginArguments;
        this.baseLoginArguments = loginArguments.getBaseLoginArguments();
        this.needMemberIdLoginFailureUseCase = needMemberIdLoginFailureUseCase;
        this.noSuchUserLoginFailureUseCase = noSuchUserLoginFailureUseCase;
        this.forgotPasswordUrl = forgotPasswordUrl;
    }

    protected abstract void preFillEmail();

    public ILoginNavigation getNavigation() {
        return navigation;
    }

    @Override
    public void setView(@Nullable ILoginView view) {
        super.setView(view);
        if (view != null) {
            preFillEmail();
        }
    }

    @Override
    public void onLoginClicked() {
        LoginFormData formData = getView().getFormData();
        String loginError = valuesFormValidator.getLoginValidator().validate(getView().getViewContext(), formData.getLogin());
        String passwordError = valuesFormValidator.getPassValidator().validate(getView().getViewContext(), formData.getPassword());
        getView().showFieldErrors(loginError, passwordError);
        if (loginError != null || passwordError != null) {
            return;
        }
        loginUseCases.login(formData.getLogin().trim(), formData.getPassword(), baseLoginArguments.getFlowType(),
                new UseCaseObserver<LoginResult>() {
                    @Override
                    public void onData(LoginResult result) {
                        handleLoginResult(formData.getLogin().trim(), result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (getView() != null) {
                            getView().showErrorDialog(R.string.error_title,
                                    getView().getViewContext().getString(R.string.error_sign_in_failed), null);
                        }
                    }
                });
    }

    private void handleLoginResult(String login, LoginResult result) {
        if (getView() == null) {
            return;
        }
        switch (result.getStatus()) {
            case LoginResult.SUCCESS:
                loginUseCases.saveLastUser(login, baseLoginArguments.getFlowType());
                authenticationPresenterPlugin.onAuthenticated(result.getUuid());
                navigation.goToDashboard();
                break;
            case LoginResult.MIGRATION_NEEDED:
                handleNeededMigration(result.getMessage());
                break;
            case LoginResult.NEED_MEMBER_ID:
                handleNeedMemberId(result.getMessage());
                break;
            case LoginResult.MEMBER_ID_EXPIRED:
                handleMemberIdExpired(result.getMessage());
                break;
            case LoginResult.HOME_CLUB_REQUIRED:
                handleHomeClubRequired();
                break;
            default:
                handleNoSuchUserError(result.getMessage());
        }
    }

    protected void handleNoSuchUserError(String serverMessage) {
        String message = TextUtils.isEmpty(serverMessage)
                ? getView().getViewContext().getString(loginArguments.getNoSuchUserDialogMessage()) : serverMessage;
        getView().showErrorDialog(loginArguments.getNoSuchUserDialogTitle(), message,
                loginArguments.shouldShowNeedHelpForNoSuchUser() ? noSuchUserLoginFailureUseCase : null);
    }

    protected void handleNeededMigration(String serverMessage) {
        navigation.goToClubMigrationScreen();
    }

    protected void handleNeedMemberId(String serverMessage) {
        getView().showErrorDialog(R.string.error_title, serverMessage, needMemberIdLoginFailureUseCase);
    }

    protected void handleMemberIdExpired(String serverMessage) {
        authorizationUseCase.setNotAuthenticated();
        getView().showInactiveMembershipDialog(serverMessage, loginUseCases.getSupportEmail(),
                loginUseCases.isSignInEmailFailureEnabled(), needMemberIdLoginFailureUseCase);
    }

    protected void handleHomeClubRequired() {
        loginUseCases.findHomeClub(false, false);
    }

    /**
     * Reports the flow's forgot event, then opens the brand's reset page when it has one, else
     * the flow's forgot screen.
     */
    @Override
    public void onForgotPasswordClicked() {
        analyticsTracker.trackEvent(loginArguments.getForgotPassAnalyticsEventType().toEvent());
        if (!TextUtils.isEmpty(forgotPasswordUrl)) {
            navigation.openForgotPasswordUrl(forgotPasswordUrl);
        } else {
            int flowType = baseLoginArguments.getFlowType();
            navigation.goToForgotPassword(
                    flowType == com.tortevo.mobile.login.di.LoginModule.TYPE_STANDARD ? 1 : 2,
                    loginUseCases.getLastUserEmail());
        }
    }

    @Override
    public void onLocateUserClicked() {
        navigation.goToLocateUser();
    }

    @Override
    public void onPasswordReset() {
    }
}
