/*
 * Immutable display data for a notification preview: title, message, icon, button and date.
 */
package com.tortevo.mobile.notification_preview.ui.viewmodel

data class NotificationPreviewViewModel(
    val titleText: String,
    val messageText: String,
    val iconUrl : String,
    val buttonText : String,
    val dateText : String
)
