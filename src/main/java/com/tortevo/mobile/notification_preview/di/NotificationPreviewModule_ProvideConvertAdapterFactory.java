/*
 * A Dagger factory for INotificationPreviewConvertAdapter. It takes a concrete
 * NotificationPreviewConvertAdapter from its provider and lets the module's provideConvertAdapter
 * return it as the interface type.
 */
package com.tortevo.mobile.notification_preview.di;

import com.tortevo.mobile.notification_preview.ui.adapter.INotificationPreviewConvertAdapter;
import com.tortevo.mobile.notification_preview.ui.adapter.NotificationPreviewConvertAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationPreviewModule_ProvideConvertAdapterFactory implements Factory<INotificationPreviewConvertAdapter> {
  private final NotificationPreviewModule module;

  /**
   * Supplies the concrete adapter that the module binds to the interface.
   */
  private final Provider<NotificationPreviewConvertAdapter> adapterProvider;

  public NotificationPreviewModule_ProvideConvertAdapterFactory(NotificationPreviewModule module,
      Provider<NotificationPreviewConvertAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public INotificationPreviewConvertAdapter get() {
    // A fresh provider lookup happens on each get(). A null from the module throws a
    // NullPointerException with the message shown here.
    return Preconditions.checkNotNull(
        module.provideConvertAdapter(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that does the same job as the constructor.
   */
  public static Factory<INotificationPreviewConvertAdapter> create(NotificationPreviewModule module,
      Provider<NotificationPreviewConvertAdapter> adapterProvider) {
    return new NotificationPreviewModule_ProvideConvertAdapterFactory(module, adapterProvider);
  }
}
