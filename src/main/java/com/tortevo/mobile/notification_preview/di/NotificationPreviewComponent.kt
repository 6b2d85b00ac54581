/*
 * Declares the Dagger component for the notification preview screen. It lives in the screen scope,
 * draws shared objects from the application component and injects the activity.
 */
package com.tortevo.mobile.notification_preview.di

import com.tortevo.mobile.inject.components.ApplicationComponent
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity
import dagger.Component

@ScreenScope
@Component(
    modules = [
        NotificationPreviewModule::class
    ],
    dependencies = [ApplicationComponent::class]
)
interface NotificationPreviewComponent {
    fun inject(activity: NotificationPreviewActivity)
}
