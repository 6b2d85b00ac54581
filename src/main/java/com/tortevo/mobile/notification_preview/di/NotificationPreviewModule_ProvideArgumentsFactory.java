/*
 * A Dagger factory that supplies NotificationPreviewArguments straight from the module's
 * provideArguments, with no other dependencies.
 */
package com.tortevo.mobile.notification_preview.di;

import com.tortevo.mobile.notification_preview.NotificationPreviewArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPreviewModule_ProvideArgumentsFactory implements Factory<NotificationPreviewArguments> {
  private final NotificationPreviewModule module;

  public NotificationPreviewModule_ProvideArgumentsFactory(NotificationPreviewModule module) {
    this.module = module;
  }

  @Override
  public NotificationPreviewArguments get() {
    // The module is asked again on every call. A null result throws a NullPointerException instead
    // of being passed on to the object being injected.
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationPreviewArguments> create(NotificationPreviewModule module) {
    return new NotificationPreviewModule_ProvideArgumentsFactory(module);
  }
}
