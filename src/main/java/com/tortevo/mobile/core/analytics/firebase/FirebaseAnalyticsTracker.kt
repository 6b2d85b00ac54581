/*
 * Sends screen names, events and user properties to Firebase Analytics. The constructor gets the
 * FirebaseAnalytics instance and turns collection off when dryRun is true, so later calls still
 * run but nothing is collected. The event methods turn an event, or resource ids, into an event
 * name plus a Bundle that holds the action and at most one label/value pair. The lifecycle hooks
 * and logout do nothing. Custom dimensions are sent only when they are keys of the shared
 * companion map, and this class never reads that map's Int values.
 */
package com.tortevo.mobile.core.analytics.firebase

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.guest_mode.model.UserMembershipType

class FirebaseAnalyticsTracker(private val context: Context, dryRun: Boolean) : AnalyticsTracker {

    private val ACTION: String = "action"
    private val VALUE: String = "value"
    private val LABEL: String = "label"

    private val fa: FirebaseAnalytics
    private val res: Resources

    init {
        this.res = context.resources
        this.fa = FirebaseAnalytics.getInstance(context)
        // With dryRun true, collection is off, but every method below still calls the instance.
        fa.setAnalyticsCollectionEnabled(!dryRun)
    }

    override fun setScreenName(name: String?, activity: Activity) {
        // A null name leaves the current screen unchanged.
        if (name != null)
            fa.setCurrentScreen(activity, name, null)
    }

    override fun trackActivityCreated(activity: Activity, savedInstance: Bundle?) {}

    override fun trackActivityStarted(activity: Activity) {}

    override fun trackActivityResumed(activity: Activity) {}

    override fun trackActivityPaused(activity: Activity) {}

    override fun trackActivityStoped(activity: Activity) {}

    override fun trackActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}

    override fun trackActivityDestroyed(activity: Activity) {}

    override fun trackEvent(event: AnalyticsEvent) {
        val category = event.category

        val action = event.action

        val parameters = Bundle()
        parameters.putString(ACTION, action)

        // Only the first parameter name is sent, as the label, together with its value; any
        // further params are not included.
        if (event.hasParams()) {
            val paramName = event.paramsNames.get(0)
            parameters.putString(LABEL, paramName)
            parameters.putString(VALUE, event.getParam(paramName))
        }

        // An event with a null category is logged under the name ga_event.
        fa.logEvent(category ?: "ga_event", parameters)
    }

    /**
     * Resolves the action text, then delegates to the String overload, so both overloads build the
     * same Bundle.
     */
    override fun trackEvent(categoryResId: Int, actionResId: Int) {
        val actionName = res.getString(actionResId)
        trackEvent(categoryResId, actionName)
    }

    override fun trackEvent(categoryResId: Int, actionName: String) {
        val parameters = Bundle()
        parameters.putString(ACTION, actionName)

        // The category string is looked up on each call; an unknown resource id makes
        // Resources.getString throw.
        fa.logEvent(res.getString(categoryResId), parameters)
    }

    /**
     * Only the uuid is used, as the Firebase user id; membershipType is ignored.
     */
    override fun identify(uuid: String, membershipType: UserMembershipType?) {
        fa.setUserId(uuid)
    }

    override fun logout() {}

    override fun setGlobalCustomDimension(
            dimension: AnalyticsTracker.CustomDimension, customDimensionValue: String) {

        // Dimensions that are not keys of customDimensionMap are dropped without notice; the
        // property key is the enum constant name, e.g. HOME_CLUB.
        if (customDimensionMap.containsKey(dimension)) {
            fa.setUserProperty(dimension.name, customDimensionValue)

            // USER_UUID also sets the Firebase user id, as identify does.
            if (AnalyticsTracker.CustomDimension.USER_UUID.name == dimension.name)
                fa.setUserId(customDimensionValue)
        }
    }

    companion object {
        /**
         * Declared as an internal var, so code in the same module can replace the set of allowed
         * dimensions.
         */
        internal var customDimensionMap: Map<AnalyticsTracker.CustomDimension, Int> = hashMapOf(
                AnalyticsTracker.CustomDimension.HOME_CLUB to 1,
                AnalyticsTracker.CustomDimension.HOME_CLUB_UUID to 2,
                AnalyticsTracker.CustomDimension.USER_UUID to 3,
                AnalyticsTracker.CustomDimension.FEEDBACK_TYPE to 4,
                AnalyticsTracker.CustomDimension.CLASS_NAME to 5,
                AnalyticsTracker.CustomDimension.CLUB_UUID to 6
        )
    }
}
