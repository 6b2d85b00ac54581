/*
 * Lists where the notification preview screen can send the user, keyed by feature code.
 */
package com.tortevo.mobile.notification_preview.navigaton

interface INotificationPreviewNavigation {

    fun goToDashboard()
    fun openFeatureScreen(feature: String)
    fun openLockedFeatureScreen(feature: String)
    fun openPrivacyLockedFeatureScreen(feature: String)
}
