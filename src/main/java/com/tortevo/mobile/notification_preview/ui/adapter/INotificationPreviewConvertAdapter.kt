/*
 * The data adapter type that takes NotificationPreviewArguments; the component builds its
 * implementation.
 */
package com.tortevo.mobile.notification_preview.ui.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments

interface INotificationPreviewConvertAdapter : IDataAdapter<NotificationPreviewArguments>
