/*
 * Creates ABCLoginPresenter instances from ten providers. The constructor and create only store
 * the providers. Each get() call pulls one value from every provider and passes the values into a
 * new presenter in constructor order; the ILoginFailureUseCase provider is the exception and is
 * asked three times. So a single binding backs the presenter's need-member-ID, no-such-user and
 * member-ID-expired slots.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.login_failures.ILoginFailureUseCase;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABCLoginPresenter_Factory implements Factory<ABCLoginPresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ILoginNavigation> navigationProvider;

  private final Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

  /**
   * Holds LoginFormDataValidators, which the presenter receives as its valuesFormValidator
   * argument.
   */
  private final Provider<LoginFormDataValidators> valuesFormValidatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

  private final Provider<LoginArguments> loginArgumentsProvider;

  /**
   * One provider serves three constructor parameters of the same type; whether the three get()
   * results are the same object depends on how that binding is scoped.
   */
  private final Provider<ILoginFailureUseCase> loginFailureUseCaseProvider;

  /**
   * Resolved by type alone, so it receives whatever unqualified String binding the component
   * offers, such as the forgot-password URL from LoginModule.provideForgotPasswordUrl.
   */
  private final Provider<String> forgotPasswordUrlProvider;

  private final Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider;

  public ABCLoginPresenter_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoginNavigation> navigationProvider,
      Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider,
      Provider<LoginFormDataValidators> valuesFormValidatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<LoginArguments> loginArgumentsProvider,
      Provider<ILoginFailureUseCase> loginFailureUseCaseProvider,
      Provider<String> forgotPasswordUrlProvider,
      Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigationProvider = navigationProvider;
    this.loginUseCasesAggregatorProvider = loginUseCasesAggregatorProvider;
    this.valuesFormValidatorProvider = valuesFormValidatorProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.authenticationPresenterPluginProvider = authenticationPresenterPluginProvider;
    this.loginArgumentsProvider = loginArgumentsProvider;
    this.loginFailureUseCaseProvider = loginFailureUseCaseProvider;
    this.forgotPasswordUrlProvider = forgotPasswordUrlProvider;
    this.appLevelDataUseCaseProvider = appLevelDataUseCaseProvider;
  }

  @Override
  public ABCLoginPresenter get() {
    // Argument order matches the ABCLoginPresenter constructor. The three
    // loginFailureUseCaseProvider.get() calls fill the need-member-ID, no-such-user and
    // member-ID-expired parameters in that order, and because they share a type, swapping them
    // would still compile.
    return new ABCLoginPresenter(analyticsTrackerProvider.get(), navigationProvider.get(), loginUseCasesAggregatorProvider.get(), valuesFormValidatorProvider.get(), eventBusManagerProvider.get(), authenticationPresenterPluginProvider.get(), loginArgumentsProvider.get(), loginFailureUseCaseProvider.get(), loginFailureUseCaseProvider.get(), loginFailureUseCaseProvider.get(), forgotPasswordUrlProvider.get(), appLevelDataUseCaseProvider.get());
  }

  public static Factory<ABCLoginPresenter> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoginNavigation> navigationProvider,
      Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider,
      Provider<LoginFormDataValidators> valuesFormValidatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<LoginArguments> loginArgumentsProvider,
      Provider<ILoginFailureUseCase> loginFailureUseCaseProvider,
      Provider<String> forgotPasswordUrlProvider,
      Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider) {
    // Equivalent to the public constructor; returns the factory typed as
    // Factory<ABCLoginPresenter>.
    return new ABCLoginPresenter_Factory(analyticsTrackerProvider, navigationProvider, loginUseCasesAggregatorProvider, valuesFormValidatorProvider, eventBusManagerProvider, authenticationPresenterPluginProvider, loginArgumentsProvider, loginFailureUseCaseProvider, forgotPasswordUrlProvider, appLevelDataUseCaseProvider);
  }
}
