/*
 * Contract for reporting screens, activity lifecycle callbacks, events and the user's identity to
 * analytics. Events arrive either as AnalyticsEvent objects or as string resource ids for category
 * and action. identify links later reports to a user id and membership type, logout ends that
 * link, and setGlobalCustomDimension sets a value for one of the CustomDimension keys.
 */
package com.tortevo.mobile.core.analytics

import android.app.Activity
import android.os.Bundle
import com.tortevo.mobile.guest_mode.model.UserMembershipType

/**
 * Where screens, events and the user's identity are reported.
 */
interface AnalyticsTracker {

    enum class CustomDimension { HOME_CLUB, HOME_CLUB_UUID, USER_UUID, FEEDBACK_TYPE, CLASS_NAME, CLUB_UUID }

    fun setScreenName(name: String?, activity: Activity)
    fun trackActivityCreated(activity: Activity, savedInstance: Bundle?)
    fun trackActivityStarted(activity: Activity)
    fun trackActivityResumed(activity: Activity)
    fun trackActivityPaused(activity: Activity)
    fun trackActivityStoped(activity: Activity)
    fun trackActivitySaveInstanceState(activity: Activity, outState: Bundle?)
    fun trackActivityDestroyed(activity: Activity)
    fun trackEvent(event: AnalyticsEvent)
    fun trackEvent(categoryResId: Int, actionResId: Int)
    fun trackEvent(categoryResId: Int, actionName: String)
    fun identify(uuid: String, membershipType: UserMembershipType?)
    fun logout()
    fun setGlobalCustomDimension(dimension: CustomDimension, customDimensionValue: String)
}
