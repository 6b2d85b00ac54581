/*
 * Login presenter for the ABC variant of the xID flow. It takes the same dependencies as
 * XidLoginPresenter and forwards all of them, unchanged and in order, to that superclass. It
 * overrides three login outcomes (migration needed, member ID needed and member ID expired) so
 * that each sends the user to the migrate-to-ABC screen, and the login message passed with the
 * outcome is not used here.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

public class ABCLoginPresenter extends XidLoginPresenter {

    public ABCLoginPresenter(AnalyticsTracker analyticsTracker, ILoginNavigation navigation,
                             LoginUseCasesAggregator loginUseCasesAggregator, LoginFormDataValidators valuesFormValidator,
                             EventBusManager eventBusManager, AuthenticationPresenterPlugin authenticationPresenterPlugin,
                             LoginArguments loginArguments, ILoginFailureUseCase needMemberIdLoginFailureUseCase,
                             ILoginFailureUseCase noSuchUserLoginFailureUseCase,
                             ILoginFailureUseCase memberIdExpiredLoginFailureUseCase,
                             String forgotPasswordUrl,
                             IAppLevelDataUseCase appLevelDataUseCase) {
        // The three ILoginFailureUseCase arguments share one type, so their order (need member ID,
        // no such user, member ID expired) must stay aligned with the superclass constructor.
        super(analyticsTracker, navigation, loginUseCasesAggregator, valuesFormValidator, eventBusManager,
                authenticationPresenterPlugin, loginArguments, needMemberIdLoginFailureUseCase,
                noSuchUserLoginFailureUseCase, memberIdExpiredLoginFailureUseCase, forgotPasswordUrl,
                appLevelDataUseCase);
    }

    @Override
    protected void handleNeededMigration(String loginMessage) {
        getNavigation().goToMigrateToABCScreen();
    }

    @Override
    protected void handleNeedMemberId(String loginMessage) {
        getNavigation().goToMigrateToABCScreen();
    }

    @Override
    protected void handleMemberIdExpired(String loginMessage) {
        getNavigation().goToMigrateToABCScreen();
    }
}
