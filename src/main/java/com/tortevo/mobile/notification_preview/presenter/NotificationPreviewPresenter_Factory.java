/*
 * A Dagger factory that builds a NotificationPreviewPresenter directly through its constructor,
 * not through a module method. It holds one provider for each of the five constructor inputs:
 * navigation, arguments, the features use case, the convert adapter and the analytics tracker.
 * Those inputs include the navigation and arguments that the module factories above supply. Each
 * get() asks every provider for its value at that moment and constructs a new presenter.
 */
package com.tortevo.mobile.notification_preview.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments;
import com.tortevo.mobile.notification_preview.navigaton.INotificationPreviewNavigation;
import com.tortevo.mobile.notification_preview.ui.adapter.INotificationPreviewConvertAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPreviewPresenter_Factory implements Factory<NotificationPreviewPresenter> {
  /**
   * Each provider is kept rather than its value, so the dependencies are resolved only when a
   * presenter is requested.
   */
  private final Provider<INotificationPreviewNavigation> navigationProvider;

  private final Provider<NotificationPreviewArguments> argumentsProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<INotificationPreviewConvertAdapter> adapterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NotificationPreviewPresenter_Factory(Provider<INotificationPreviewNavigation> navigationProvider,
      Provider<NotificationPreviewArguments> argumentsProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<INotificationPreviewConvertAdapter> adapterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigationProvider = navigationProvider;
    this.argumentsProvider = argumentsProvider;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    this.adapterProvider = adapterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NotificationPreviewPresenter get() {
    // The arguments must stay in the order of the presenter constructor's parameters. No caching
    // happens here, so two calls give two separate presenters.
    return new NotificationPreviewPresenter(navigationProvider.get(), argumentsProvider.get(), featuresUseCaseProvider.get(), adapterProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * A static entry point that does the same job as the constructor, taking its parameters in the
   * same order.
   */
  public static Factory<NotificationPreviewPresenter> create(
      Provider<INotificationPreviewNavigation> navigationProvider,
      Provider<NotificationPreviewArguments> argumentsProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<INotificationPreviewConvertAdapter> adapterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NotificationPreviewPresenter_Factory(navigationProvider, argumentsProvider, featuresUseCaseProvider, adapterProvider, analyticsTrackerProvider);
  }
}
