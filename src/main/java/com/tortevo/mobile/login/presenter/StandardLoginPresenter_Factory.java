/*
 * Builds StandardLoginPresenter instances for Dagger. The constructor and the static create method
 * only store ten javax.inject providers. Each get() call asks every provider for a value at that
 * moment and passes the results, by position, to a new presenter. Nothing is cached here, so
 * whether two presenters share a dependency depends on how each provider's binding is scoped. The
 * order of the get() calls must follow the StandardLoginPresenter constructor's parameter order,
 * because arguments are matched only by position and type.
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

public final class StandardLoginPresenter_Factory implements Factory<StandardLoginPresenter> {
  /**
   * Fields hold providers rather than values so that resolution waits until get() runs; each is
   * final and assigned once in the constructor.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ILoginNavigation> navigationProvider;

  private final Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

  private final Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider;

  private final Provider<LoginFormDataValidators> valuesFormValidatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

  private final Provider<LoginArguments> loginArgumentsProvider;

  /**
   * Feeds several consecutive ILoginFailureUseCase parameters of the presenter, so one binding
   * decides every failure use case this presenter receives.
   */
  private final Provider<ILoginFailureUseCase> loginFailureUseCaseProvider;

  /**
   * Supplies the forgot-password URL as a String, which becomes the presenter's last constructor
   * argument.
   */
  private final Provider<String> forgotPasswordUrlProvider;

  public StandardLoginPresenter_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoginNavigation> navigationProvider,
      Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider,
      Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider,
      Provider<LoginFormDataValidators> valuesFormValidatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<LoginArguments> loginArgumentsProvider,
      Provider<ILoginFailureUseCase> loginFailureUseCaseProvider,
      Provider<String> forgotPasswordUrlProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigationProvider = navigationProvider;
    this.loginUseCasesAggregatorProvider = loginUseCasesAggregatorProvider;
    this.appLevelDataUseCaseProvider = appLevelDataUseCaseProvider;
    this.valuesFormValidatorProvider = valuesFormValidatorProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.authenticationPresenterPluginProvider = authenticationPresenterPluginProvider;
    this.loginArgumentsProvider = loginArgumentsProvider;
    this.loginFailureUseCaseProvider = loginFailureUseCaseProvider;
    this.forgotPasswordUrlProvider = forgotPasswordUrlProvider;
  }

  /**
   * Returns a new presenter on every call and never reuses an earlier one.
   */
  @Override
  public StandardLoginPresenter get() {
    // loginFailureUseCaseProvider is asked four times in a row to fill four consecutive
    // ILoginFailureUseCase parameters; with an unscoped binding each call can yield a separate
    // object, with a scoped one all four are the same instance.
    return new StandardLoginPresenter(
        analyticsTrackerProvider.get(),
        navigationProvider.get(),
        loginUseCasesAggregatorProvider.get(),
        appLevelDataUseCaseProvider.get(),
        valuesFormValidatorProvider.get(),
        eventBusManagerProvider.get(),
        authenticationPresenterPluginProvider.get(),
        loginArgumentsProvider.get(),
        loginFailureUseCaseProvider.get(),
        loginFailureUseCaseProvider.get(),
        loginFailureUseCaseProvider.get(),
        loginFailureUseCaseProvider.get(),
        forgotPasswordUrlProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without resolving any of them and returns it typed
   * as the Factory interface; nothing is built until get() is called.
   */
  public static Factory<StandardLoginPresenter> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoginNavigation> navigationProvider,
      Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider,
      Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider,
      Provider<LoginFormDataValidators> valuesFormValidatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<LoginArguments> loginArgumentsProvider,
      Provider<ILoginFailureUseCase> loginFailureUseCaseProvider,
      Provider<String> forgotPasswordUrlProvider) {
    return new StandardLoginPresenter_Factory(
        analyticsTrackerProvider,
        navigationProvider,
        loginUseCasesAggregatorProvider,
        appLevelDataUseCaseProvider,
        valuesFormValidatorProvider,
        eventBusManagerProvider,
        authenticationPresenterPluginProvider,
        loginArgumentsProvider,
        loginFailureUseCaseProvider,
        forgotPasswordUrlProvider);
  }
}
