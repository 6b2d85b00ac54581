/*
 * Builds LocateByEmailPresenter instances from seven injected providers. The constructor only
 * stores the providers, and no dependency is resolved until get() runs. Each get() call asks every
 * provider for a value once and passes the results straight into a new presenter. The static
 * create method is another entry point that wraps the same constructor and returns it typed as the
 * Factory interface.
 */
package com.tortevo.mobile.locate_user.presenter;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.locate_user.navigation.LocateByEmailNavigation;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocateByEmailPresenter_Factory implements Factory<LocateByEmailPresenter> {
  /**
   * Held as providers rather than values, so each presenter is built from whatever the providers
   * return at get() time, not at factory construction.
   */
  private final Provider<ILocateUseCase> locateUseCaseProvider;

  private final Provider<IResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider;

  private final Provider<ValuesFormValidator> valuesFormValidatorProvider;

  private final Provider<LocateByEmailNavigation> locateByEmailNavigationProvider;

  private final Provider<LocateByEmailPresenter.Arguments> argumentsProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  public LocateByEmailPresenter_Factory(Provider<ILocateUseCase> locateUseCaseProvider,
      Provider<IResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<LocateByEmailNavigation> locateByEmailNavigationProvider,
      Provider<LocateByEmailPresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    this.locateUseCaseProvider = locateUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.appLevelDataUseCaseProvider = appLevelDataUseCaseProvider;
    this.valuesFormValidatorProvider = valuesFormValidatorProvider;
    this.locateByEmailNavigationProvider = locateByEmailNavigationProvider;
    this.argumentsProvider = argumentsProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public LocateByEmailPresenter get() {
    // Arguments follow the presenter constructor's parameter order. All seven types differ, so a
    // reordering that breaks the match fails to compile instead of misrouting a dependency. A new
    // presenter is created on every call.
    return new LocateByEmailPresenter(locateUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), appLevelDataUseCaseProvider.get(), valuesFormValidatorProvider.get(), locateByEmailNavigationProvider.get(), argumentsProvider.get(), eventBusManagerProvider.get());
  }

  public static Factory<LocateByEmailPresenter> create(
      Provider<ILocateUseCase> locateUseCaseProvider,
      Provider<IResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<LocateByEmailNavigation> locateByEmailNavigationProvider,
      Provider<LocateByEmailPresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    // Gives the same result as calling the constructor directly, and lets callers that only need a
    // Factory<LocateByEmailPresenter> avoid naming the concrete class.
    return new LocateByEmailPresenter_Factory(locateUseCaseProvider, resetPasswordUseCaseProvider, appLevelDataUseCaseProvider, valuesFormValidatorProvider, locateByEmailNavigationProvider, argumentsProvider, eventBusManagerProvider);
  }
}
