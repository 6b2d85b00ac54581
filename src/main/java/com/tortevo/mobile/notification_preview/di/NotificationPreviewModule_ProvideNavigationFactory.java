/*
 * A Dagger factory that supplies INotificationPreviewNavigation by calling the module's
 * provideNavigation, and it needs nothing but the module.
 */
package com.tortevo.mobile.notification_preview.di;

import com.tortevo.mobile.notification_preview.navigaton.INotificationPreviewNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPreviewModule_ProvideNavigationFactory implements Factory<INotificationPreviewNavigation> {
  private final NotificationPreviewModule module;

  public NotificationPreviewModule_ProvideNavigationFactory(NotificationPreviewModule module) {
    this.module = module;
  }

  @Override
  public INotificationPreviewNavigation get() {
    // The module is called on every get(). If it returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INotificationPreviewNavigation> create(NotificationPreviewModule module) {
    return new NotificationPreviewModule_ProvideNavigationFactory(module);
  }
}
