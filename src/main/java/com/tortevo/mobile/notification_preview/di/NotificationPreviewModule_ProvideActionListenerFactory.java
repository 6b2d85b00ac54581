/*
 * A Dagger factory for INotificationPreviewActionListener. On each request it takes a
 * NotificationPreviewPresenter from its provider and passes it to the module's
 * provideActionListener.
 */
package com.tortevo.mobile.notification_preview.di;

import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener;
import com.tortevo.mobile.notification_preview.presenter.NotificationPreviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationPreviewModule_ProvideActionListenerFactory implements Factory<INotificationPreviewActionListener> {
  private final NotificationPreviewModule module;

  /**
   * Despite the name, this provider supplies the presenter that the module adapts into the action
   * listener.
   */
  private final Provider<NotificationPreviewPresenter> notificationPreviewActionListenerProvider;

  public NotificationPreviewModule_ProvideActionListenerFactory(NotificationPreviewModule module,
      Provider<NotificationPreviewPresenter> notificationPreviewActionListenerProvider) {
    this.module = module;
    this.notificationPreviewActionListenerProvider = notificationPreviewActionListenerProvider;
  }

  @Override
  public INotificationPreviewActionListener get() {
    // The provider is queried on every call, so whether the presenter is shared depends on that
    // provider. If the module returns null, checkNotNull throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideActionListener(notificationPreviewActionListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that does the same job as the constructor.
   */
  public static Factory<INotificationPreviewActionListener> create(NotificationPreviewModule module,
      Provider<NotificationPreviewPresenter> notificationPreviewActionListenerProvider) {
    return new NotificationPreviewModule_ProvideActionListenerFactory(module, notificationPreviewActionListenerProvider);
  }
}
