/*
 * A Dagger factory for INotificationPreviewView. It takes a concrete NotificationPreviewView from
 * its provider and passes it through the module's provideView, which returns it as the interface.
 */
package com.tortevo.mobile.notification_preview.di;

import com.tortevo.mobile.notification_preview.ui.view.INotificationPreviewView;
import com.tortevo.mobile.notification_preview.ui.view.NotificationPreviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationPreviewModule_ProvideViewFactory implements Factory<INotificationPreviewView> {
  private final NotificationPreviewModule module;

  /**
   * Supplies the concrete view that the module binds to the interface.
   */
  private final Provider<NotificationPreviewView> notificationPreviewViewProvider;

  public NotificationPreviewModule_ProvideViewFactory(NotificationPreviewModule module,
      Provider<NotificationPreviewView> notificationPreviewViewProvider) {
    this.module = module;
    this.notificationPreviewViewProvider = notificationPreviewViewProvider;
  }

  @Override
  public INotificationPreviewView get() {
    // The provider is queried on every call. A null from provideView throws a NullPointerException
    // rather than handing null to the object being injected.
    return Preconditions.checkNotNull(module.provideView(notificationPreviewViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INotificationPreviewView> create(NotificationPreviewModule module,
      Provider<NotificationPreviewView> notificationPreviewViewProvider) {
    return new NotificationPreviewModule_ProvideViewFactory(module, notificationPreviewViewProvider);
  }
}
