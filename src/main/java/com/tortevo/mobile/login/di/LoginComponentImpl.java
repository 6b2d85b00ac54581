/*
 * Builds the sign-in screen's view and presenter from the application component, the activity and
 * a LoginModule. The module's flow type decides both what is written into the builders and which
 * presenter factory is used. Each builder is built once, and the resulting objects are captured by
 * the providers below. The view, aggregator and presenter providers are wrapped in DoubleCheck, so
 * each injection gets one instance of each.
 */
package com.tortevo.mobile.login.di;

import android.app.Activity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.login.navigation.LoginNavigation;
import com.tortevo.mobile.login.presenter.ABCLoginPresenter_Factory;
import com.tortevo.mobile.login.presenter.LoginArguments;
import com.tortevo.mobile.login.presenter.LoginFormDataValidators;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.StandardLoginPresenter_Factory;
import com.tortevo.mobile.login.presenter.XidLoginPresenter_Factory;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login.view.LoginView;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.login_failures.LoginFailureUseCase;
import com.tortevo.mobile.login_failures.SupportEmail;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * Hand-written subcomponent. The module's builders hold the xID wording; the standard flow
 * completes them with its own before they are built. The flow picks the presenter's factory.
 */
public final class LoginComponentImpl implements LoginComponent {

    private final Provider<LoginView> viewProvider;
    private final Provider<LoginPresenter> presenterProvider;

    public LoginComponentImpl(ApplicationComponent app, Activity activity, LoginModule module) {
        // Read before anything is built, because every later branch depends on it.
        int flowType = module.provideBaseLoginArguments().getFlowType();
        // Standard and standard-migration both count as standard; ABC and every other value take
        // the non-standard paths.
        boolean standard = flowType == LoginModule.TYPE_STANDARD || flowType == LoginModule.TYPE_STANDARD_MIGRATION;

        LoginViewModel.Builder viewModel = module.provideLoginViewModelBuilder(activity);
        LoginArguments.Builder arguments = module.provideLoginArgumentsBuilder();
        LoginFormDataValidators.Builder validators = module.provideValuesFormValidatorBuilder(activity);
        // Only the standard flow writes into the builders; other flows build them with whatever
        // the module put in.
        if (standard) {
            viewModel.setXidOrEmailTitle(R.string.email)
                    .setPassTitle(R.string.password)
                    .setForgotPassButtonText(R.string.forgot_your_password)
                    .setShowLocateUserLink(true);
            arguments.setReportSignInTemplate(R.string.sign_in_failure_email_field_email)
                    .setForgotPassAnalyticsEventType(AnalyticsEvent.Type.SIGN_IN_FORGOT_PASSWORD_PRESSED)
                    .setAnalyticsNameParam("Email")
                    .setAnalyticsPasswordParam("Password")
                    .setFlowType(SupportEmail.FlowType.STANDARDIZED)
                    .setResetPasswordButtonTextRes(R.string.button_reset_password);
            // Replaces the login validator with a non-empty check whose empty-field message is the
            // email-specific string.
            validators.loginValidator(com.tortevo.mobile.core.util.Validators.createNonEmpty()
                    .addCustomErrorMessage(NoEmptyConstaint.class, activity.getString(R.string.validator_email_general)));
        }
        // Built after the standard overrides, so the built objects contain them; each is built
        // once and shared by the providers below.
        LoginArguments loginArguments = arguments.build();
        LoginFormDataValidators formValidators = validators.build();
        LoginViewModel loginViewModel = viewModel.build();

        // DoubleCheck memoises, so every get returns the same LoginView.
        viewProvider = DoubleCheck.provider(() -> new LoginView(loginViewModel));
        // One aggregator per component; app::networkInfo is passed as a provider, so the network
        // state is read when it is asked for, not now.
        Provider<LoginUseCasesAggregator> aggregator = DoubleCheck.provider(() -> new LoginUseCasesAggregator(
                activity, app.exerciser(), app.appLevelDataUseCase(), app.features(), app::networkInfo));
        // Not memoised, so each get makes a new LoginFailureUseCase; the last argument is 1 for
        // the standard flows and 2 for the others.
        Provider<ILoginFailureUseCase> failureUseCase = () -> new LoginFailureUseCase(activity,
                loginArguments.getReportSignInTemplate(), standard ? 1 : 2);
        // Also not memoised, so the module computes the URL on each get.
        Provider<String> forgotPasswordUrl = () -> module.provideForgotPasswordUrl(app.standardizedFlowConfig());
        Provider<AuthenticationPresenterPlugin> plugin = () -> new AuthenticationPresenterPlugin(app.analyticsTracker());

        Factory<? extends LoginPresenter> factory;
        if (standard) {
            // appLevelDataUseCase comes fourth in the standard factory but last in the ABC and xID
            // factories. Each factory builds a new LoginNavigation for this activity, and the
            // DoubleCheck below limits that to once.
            factory = StandardLoginPresenter_Factory.create(app::analyticsTracker, () -> module.provideNavigation(new LoginNavigation(activity)),
                    aggregator, app::appLevelDataUseCase, () -> formValidators, app::eventBusManager, plugin,
                    () -> loginArguments, failureUseCase, forgotPasswordUrl);
        } else if (flowType == LoginModule.TYPE_ABC) {
            factory = ABCLoginPresenter_Factory.create(app::analyticsTracker, () -> module.provideNavigation(new LoginNavigation(activity)),
                    aggregator, () -> formValidators, app::eventBusManager, plugin, () -> loginArguments,
                    failureUseCase, forgotPasswordUrl, app::appLevelDataUseCase);
        } else {
            // Every flow that is neither standard nor ABC, including the TYPE_XID default from
            // LoginActivity, gets the xID presenter.
            factory = XidLoginPresenter_Factory.create(app::analyticsTracker, () -> module.provideNavigation(new LoginNavigation(activity)),
                    aggregator, () -> formValidators, app::eventBusManager, plugin, () -> loginArguments,
                    failureUseCase, forgotPasswordUrl, app::appLevelDataUseCase);
        }
        // factory::get is deferred, so the presenter is created on the first get and reused after
        // that.
        presenterProvider = DoubleCheck.provider(factory::get);
    }

    @Override
    public void inject(LoginActivity activity) {
        // Hands the same view and presenter to the activity's base class on every call.
        MVPActivityBase_MembersInjector.inject(activity, viewProvider.get(), presenterProvider.get());
    }
}
