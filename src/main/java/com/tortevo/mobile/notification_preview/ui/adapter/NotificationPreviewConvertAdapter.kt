/*
 * Turns the notification preview arguments into the view model shown on screen. The model carries
 * the text, the formatted date, the target feature code, and the button and go-to labels. Null
 * data yields empty text, date and feature code, together with the news labels.
 */
package com.tortevo.mobile.notification_preview.ui.adapter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.configs.FeatureConfigsV1
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUtils
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments
import com.tortevo.mobile.notification_preview.ui.view.NotificationPreviewView
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel
import javax.inject.Inject

@ScreenScope
class NotificationPreviewConvertAdapter @Inject constructor(
    view: NotificationPreviewView,
    private val context: Context
) : Adapter<NotificationPreviewArguments, NotificationPreviewViewModel>(view), INotificationPreviewConvertAdapter {

    override fun getViewModel(data: NotificationPreviewArguments?): NotificationPreviewViewModel {
        val notificationText : String = data?.notificationText ?: ""
        // formatDateTime is only called when data exists; otherwise the date stays an empty
        // string.
        val notificationDateTime : String = if(data != null) DateTimeUtils.formatDateTime(data.notificationDate) else ""
        val targetFeature : String? = data?.notificationTargetFeature
        val buttonTitle: String
        val goToString: String
        if (targetFeature == null || targetFeature == "notificationCenter") {
            buttonTitle = context.getString(R.string.news)
            goToString = context.getString(R.string.go_to_app)
        } else {
            // Falls back to the news title when byServerCodeIfEnabled returns null, for example
            // for an unknown or disabled feature code.
            buttonTitle = Features.byServerCodeIfEnabled(targetFeature)?.let {
                context.getString(FeatureConfigsV1.getFeatureTitle(it.serverCode))
            } ?: context.getString(R.string.news)
            // The chosen title, whether a feature title or the news fallback, is inserted into the
            // go-to string.
            goToString = context.getString(R.string.go_to_S, buttonTitle)
        }

        return NotificationPreviewViewModel(
            buttonTitle,
            notificationText,
            targetFeature?:"",
            goToString,
            notificationDateTime
        )
    }

}
