package com.tortevo.mobile.challenges.model

import android.text.Html
import com.tortevo.mobile.core.TortevoApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A challenge as the backend gives it; dates are epoch milliseconds, shown in the home club's
 * time zone.
 */
data class Challenge(val id: String = "",
                     val name: String = "",
                     val shortDescription: String? = null,
                     val startDate: Long = 0,
                     val endDate: Long = 0,
                     val finishedForAllClubs: Boolean = false,
                     val isJoined: Boolean = false,
                     val progressPercents: Int = 0) {

    fun isChallengeCompletelyFinishedForAllClubs() = finishedForAllClubs

    val formattedStartDateWithTime get() = formatWithTime(startDate)

    val formattedEndDateWithTime get() = formatWithTime(endDate)

    /**
     * The short description as plain text: tags removed, entities decoded.
     */
    val shortDescriptionHtmlStripped get() = Html.fromHtml(shortDescription ?: "").toString().trim()

    private fun formatWithTime(millis: Long) = SimpleDateFormat("MMM d, yyyy h:mm a", Locale.US)
        .apply { timeZone = TortevoApplication.getInstance().userHomeclubTimezone }
        .format(Date(millis))
}
