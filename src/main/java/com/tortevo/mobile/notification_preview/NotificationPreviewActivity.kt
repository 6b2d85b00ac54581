/*
 * Shows a notification preview and carries out the preview's navigation and toolbar roles itself.
 * Callers build the launch intent with createIntent, and injectMVPComponents reads the same extra
 * back to build the dependency module, passing this activity along with it. Each navigation method
 * resolves a target intent, starts it with FLAG_ACTIVITY_CLEAR_TOP and finishes the preview. The
 * feature methods do this only when an intent is found.
 */
package com.tortevo.mobile.notification_preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar

import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.dashboard.utils.DashboardNavigationUtils
import com.tortevo.mobile.inject.components.ActivityComponent
import com.tortevo.mobile.notification_preview.di.NotificationPreviewModule
import com.tortevo.mobile.notification_preview.navigaton.INotificationPreviewNavigation
import com.tortevo.mobile.notification_preview.presenter.NotificationPreviewPresenter
import com.tortevo.mobile.notification_preview.ui.view.INotificationPreviewToolbarView
import com.tortevo.mobile.notification_preview.ui.view.NotificationPreviewView

class NotificationPreviewActivity : MVPActivityBase<NotificationPreviewView, NotificationPreviewPresenter>(),
        INotificationPreviewNavigation, INotificationPreviewToolbarView {

    companion object {
        /**
         * Shared by createIntent and injectMVPComponents; if the two keys differed, the arguments
         * would not be found when the screen is built.
         */
        val EXTRA_NOTIFICATION_PREVIEW = "EXTRA_NOTIFICATION_PREVIEW"

        @JvmStatic
        fun createIntent(context: Context, arguments: NotificationPreviewArguments): Intent {
            // The arguments travel as a Parcelable extra, so they are written through
            // NotificationPreviewArguments.writeToParcel.
            return Intent(context, NotificationPreviewActivity::class.java)
                    .putExtra(EXTRA_NOTIFICATION_PREVIEW, arguments)
        }
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // The activity itself is handed to the module together with the arguments read back under
        // EXTRA_NOTIFICATION_PREVIEW, and the resulting component then injects this activity.
        activityComponent.addNotificationPreviewComponent(NotificationPreviewModule(this,
                intent.getParcelableExtra<NotificationPreviewArguments>(EXTRA_NOTIFICATION_PREVIEW))).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns off the base class's automatic toolbar setup before super.onCreate, because this
        // screen installs its own toolbar afterwards.
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
        // Called only after super.onCreate, so the toolbar lookup runs once the base setup is
        // done.
        setupCustomActionBar()
    }

    private fun setupCustomActionBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_notification))
        setUpNavigationArrow(supportActionBar)
        // An empty title leaves the toolbar showing only the up arrow.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun openFeatureScreen(feature: String) {
        // When the helper returns null, nothing is started and the preview stays open.
        FeatureIntentHelper.getIntentByFeatureTypeOrId(this, feature)?.let {
            startActivityFromNotificationPreview(it, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun openLockedFeatureScreen(feature: String) {
        // Same flow as openFeatureScreen, but it resolves the locked variant of the feature.
        FeatureIntentHelper.getLockedFeatureByTypeOrId(this, feature)?.let {
            startActivityFromNotificationPreview(it, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun openPrivacyLockedFeatureScreen(feature: String) {
        // Same flow again, for the privacy-locked variant.
        FeatureIntentHelper.getPrivacyLockedFeatureByTypeOrId(this, feature)?.let {
            startActivityFromNotificationPreview(it, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    override fun goToDashboard() {
        // Unlike the feature cases, there is no null check here, so this path always closes the
        // preview.
        startActivityFromNotificationPreview(DashboardNavigationUtils.getDashboardIntent(this, false), Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Mutates the given intent by adding the flag. With CLEAR_TOP, an existing instance of the
     * target in the task has the activities above it cleared. Finishing afterwards keeps the
     * preview out of the back stack.
     */
    private fun startActivityFromNotificationPreview(intent: Intent, flag: Int) {
        intent.addFlags(flag)
        startActivity(intent)
        finish()
    }
}
