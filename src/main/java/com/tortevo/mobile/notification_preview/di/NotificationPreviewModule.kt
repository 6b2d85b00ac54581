/*
 * Supplies the notification preview screen's object graph. The navigation and arguments passed in
 * at construction are returned as they are. Requests for the view, action listener and convert
 * adapter interfaces are bound to their concrete classes, which Dagger builds through their
 * injected constructors.
 */
package com.tortevo.mobile.notification_preview.di

import com.tortevo.mobile.notification_preview.NotificationPreviewArguments
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener
import com.tortevo.mobile.notification_preview.navigaton.INotificationPreviewNavigation
import com.tortevo.mobile.notification_preview.presenter.NotificationPreviewPresenter
import com.tortevo.mobile.notification_preview.ui.adapter.INotificationPreviewConvertAdapter
import com.tortevo.mobile.notification_preview.ui.adapter.NotificationPreviewConvertAdapter
import com.tortevo.mobile.notification_preview.ui.view.INotificationPreviewView
import com.tortevo.mobile.notification_preview.ui.view.NotificationPreviewView
import dagger.Module
import dagger.Provides

@Module
class NotificationPreviewModule(private val notificationPreviewNavigation: INotificationPreviewNavigation, private val arguments: NotificationPreviewArguments) {

    @Provides
    fun provideNavigation(): INotificationPreviewNavigation {
        return notificationPreviewNavigation
    }

    @Provides
    fun provideArguments(): NotificationPreviewArguments {
        return arguments
    }

    @Provides
    fun provideView(notificationPreviewView: NotificationPreviewView): INotificationPreviewView {
        return notificationPreviewView
    }


    @Provides
    fun provideActionListener(notificationPreviewActionListener: NotificationPreviewPresenter): INotificationPreviewActionListener {
        return notificationPreviewActionListener
    }

    @Provides
    fun provideConvertAdapter(adapter: NotificationPreviewConvertAdapter): INotificationPreviewConvertAdapter {
        return adapter
    }

}
