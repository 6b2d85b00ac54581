package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

/**
 * Sign-in with email and password. It pre-fills the last standard user name.
 */
public class StandardLoginPresenter extends LoginPresenter {

    private final IAppLevelDataUseCase appLevelDataUseCase;
    private final ILoginFailureUseCase memberIdExpiredLoginFailureUseCase;
    private final ILoginFailureUseCase migrationLoginFailureUseCase;

    public StandardLoginPresenter(AnalyticsTracker analyticsTracker, ILoginNavigation navigation,
                                  LoginUseCasesAggregator loginUseCasesAggregator, IAppLevelDataUseCase appLevelDataUseCase,
                                  LoginFormDataValidators valuesFormValidator, EventBusManager eventBusManager,
                                  AuthenticationPresenterPlugin authenticationPresenterPlugin, LoginArguments loginArguments,
                                  ILoginFailureUseCase needMemberIdLoginFailureUseCase,
                                  ILoginFailureUseCase noSuchUserLoginFailureUseCase,
                                  ILoginFailureUseCase memberIdExpiredLoginFailureUseCase,
                                  ILoginFailureUseCase migrationLoginFailureUseCase,
                                  String forgotPasswordUrl) {
        super(analyticsTracker, navigation, loginUseCasesAggregator, valuesFormValidator, eventBusManager,
                authenticationPresenterPlugin, loginArguments, needMemberIdLoginFailureUseCase,
                noSuchUserLoginFailureUseCase, forgotPasswordUrl);
        this.appLevelDataUseCase = appLevelDataUseCase;
        this.memberIdExpiredLoginFailureUseCase = memberIdExpiredLoginFailureUseCase;
        this.migrationLoginFailureUseCase = migrationLoginFailureUseCase;
    }

    /**
     * A non-empty value from the arguments wins, else the last standard user name.
     */
    @Override
    protected void preFillEmail() {
        String preFilled = StringUtils.isEmpty(baseLoginArguments.getPreFilledEmail())
                ? appLevelDataUseCase.getLastUserNameStandard() : baseLoginArguments.getPreFilledEmail();
        if (preFilled != null) {
            view.fillLogin(preFilled);
        }
    }

    @Override
    protected void handleNeededMigration(String serverMessage) {
        getView().showErrorDialog(com.tortevo.mobile.R.string.error_title, serverMessage, migrationLoginFailureUseCase);
    }

    @Override
    protected void handleMemberIdExpired(String serverMessage) {
        authorizationUseCase.setNotAuthenticated();
        getView().showInactiveMembershipDialog(serverMessage, loginUseCases.getSupportEmail(),
                loginUseCases.isSignInEmailFailureEnabled(), memberIdExpiredLoginFailureUseCase);
    }
}
