/*
 * A single callback for the tap on the preview screen's button.
 */
package com.tortevo.mobile.notification_preview.listener

interface INotificationPreviewActionListener {

    fun onButtonClicked()
}
