/*
 * Dagger factory that builds XidLoginPresenter. It stores ten providers, and on each get() call it
 * pulls a value from every provider and passes them by position to a new presenter. No instance is
 * cached, so whether presenters share a dependency depends on each binding's scope. The order here
 * follows the XidLoginPresenter constructor, which differs from the standard presenter's factory:
 * the app-level data provider comes last instead of fourth, after the forgot-password URL.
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

public final class XidLoginPresenter_Factory implements Factory<XidLoginPresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ILoginNavigation> navigationProvider;

  private final Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

  private final Provider<LoginFormDataValidators> valuesFormValidatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

  private final Provider<LoginArguments> loginArgumentsProvider;

  /**
   * One provider feeds all three ILoginFailureUseCase constructor parameters: need-member-id,
   * no-such-user and member-id-expired.
   */
  private final Provider<ILoginFailureUseCase> loginFailureUseCaseProvider;

  /**
   * Supplies the forgot-password URL passed up to LoginPresenter as a plain String.
   */
  private final Provider<String> forgotPasswordUrlProvider;

  /**
   * Supplies the use case the presenter reads for the last stored xID when the launch arguments
   * carry no pre-filled email.
   */
  private final Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider;

  public XidLoginPresenter_Factory(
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

  /**
   * Creates a fresh presenter on every call and keeps no reference to it.
   */
  @Override
  public XidLoginPresenter get() {
    // The three consecutive loginFailureUseCaseProvider.get() calls fill, in order, the
    // need-member-id, no-such-user and member-id-expired parameters; they share one object only if
    // that binding is scoped.
    return new XidLoginPresenter(
        analyticsTrackerProvider.get(),
        navigationProvider.get(),
        loginUseCasesAggregatorProvider.get(),
        valuesFormValidatorProvider.get(),
        eventBusManagerProvider.get(),
        authenticationPresenterPluginProvider.get(),
        loginArgumentsProvider.get(),
        loginFailureUseCaseProvider.get(),
        loginFailureUseCaseProvider.get(),
        loginFailureUseCaseProvider.get(),
        forgotPasswordUrlProvider.get(),
        appLevelDataUseCaseProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without resolving any of them; nothing is built
   * until get() is called.
   */
  public static Factory<XidLoginPresenter> create(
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
    return new XidLoginPresenter_Factory(
        analyticsTrackerProvider,
        navigationProvider,
        loginUseCasesAggregatorProvider,
        valuesFormValidatorProvider,
        eventBusManagerProvider,
        authenticationPresenterPluginProvider,
        loginArgumentsProvider,
        loginFailureUseCaseProvider,
        forgotPasswordUrlProvider,
        appLevelDataUseCaseProvider);
  }
}
