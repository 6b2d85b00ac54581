/*
 * Drives the notification preview screen. When a view is set, it hands the screen arguments to the
 * adapter for display. When the button is pressed, onButtonClicked calls tryOpenFeature, which
 * asks the features use case whether the target has a screen and what state it is in. It then logs
 * an analytics event and calls the matching navigation method, and falls back to the dashboard
 * otherwise.
 */
package com.tortevo.mobile.notification_preview.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener
import com.tortevo.mobile.notification_preview.navigaton.INotificationPreviewNavigation
import com.tortevo.mobile.notification_preview.ui.adapter.INotificationPreviewConvertAdapter
import com.tortevo.mobile.notification_preview.ui.view.INotificationPreviewView
import javax.inject.Inject

@ScreenScope
class NotificationPreviewPresenter @Inject constructor(
    val navigation: INotificationPreviewNavigation,
    val arguments: NotificationPreviewArguments,
    val featuresUseCase: IFeaturesUseCase,
    val adapter: INotificationPreviewConvertAdapter,
    val analyticsTracker: AnalyticsTracker
) : BasePresenter<INotificationPreviewView>(),
    INotificationPreviewActionListener {

    override fun setView(view: INotificationPreviewView?) {
        super.setView(view)
        // Runs on every setView call, whether the view passed is null or not, so the adapter
        // receives the same arguments again each time.
        adapter.setData(arguments)
    }

    override fun onButtonClicked() {
        val targetFeature: String? = arguments.notificationTargetFeature
        // A missing target and the notificationCenter code both mean there is no feature screen to
        // open; the adapter uses the same test to show the news labels.
        if (targetFeature == null || targetFeature == "notificationCenter") {
            navigation.goToDashboard()
        } else if (!tryOpenFeature(targetFeature, arguments.isNearby)) {
            navigation.goToDashboard()
        }
    }

    /**
     * Returns true only when it navigated to a feature screen. A feature without a screen, or a
     * state outside AVAILABLE, LOCKED and PRIVACY_LOCKED, returns false and makes the caller go to
     * the dashboard.
     */
    private fun tryOpenFeature(feature: String, isNearby: Boolean): Boolean {
        if (featuresUseCase.isScreenAvailableFor(feature)) {
            when (featuresUseCase.getFeatureState(feature)) {
                IFeaturesUseCase.STATE_AVAILABLE -> {
                    trackFeatureOpen(feature, isNearby, false)
                    navigation.openFeatureScreen(feature)
                    return true
                }
                IFeaturesUseCase.STATE_LOCKED -> {
                    // Only this branch reports Locked as true; privacy-locked opens are logged
                    // with Locked false.
                    trackFeatureOpen(feature, isNearby, true)
                    navigation.openLockedFeatureScreen(feature)
                    return true
                }
                IFeaturesUseCase.STATE_PRIVACY_LOCKED -> {
                    trackFeatureOpen(feature, isNearby, false)

                    navigation.openPrivacyLockedFeatureScreen(feature)
                    return true
                }
            }
        }
        return false
    }

    private fun trackFeatureOpen(feature: String, isNearby: Boolean, isLocked: Boolean) {
        // The action name comes from the use case for each feature and sits under the fixed
        // Notification category, with Nearby and Locked added as parameters.
        val analyticsAction: String = featuresUseCase.getAnalyticsAction(feature)
        val event = AnalyticsEvent(
            "Notification",
            analyticsAction
        )
        event.addParam("Nearby", isNearby)
        event.addParam("Locked", isLocked)
        analyticsTracker.trackEvent(event)
    }
}
