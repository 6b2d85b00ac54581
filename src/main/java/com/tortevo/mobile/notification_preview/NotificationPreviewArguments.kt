/*
 * Holds the data a notification preview screen needs and flattens it into a Parcel by hand. Parcel
 * values are read back in position order, so writeToParcel and createFromParcel must list the six
 * fields in the same sequence.
 */
package com.tortevo.mobile.notification_preview

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Suppresses the lint warning about a missing CREATOR field, since CREATOR is supplied by the
 * named companion object below.
 */
@SuppressLint("ParcelCreator")
data class NotificationPreviewArguments(
        val notificationId: String,
        val notificationTitle: String?,
        val notificationTargetFeature: String?,
        val notificationText: String,
        val notificationDate: Long,
        val isNearby: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(notificationId)
            writeString(notificationTitle)
            writeString(notificationTargetFeature)
            writeString(notificationText)
            writeLong(notificationDate)
            // The flag is stored as an int, 1 or 0, and it is read back as true for any nonzero
            // value.
            writeInt(if (isNearby) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationPreviewArguments> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            NotificationPreviewArguments(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readLong(),
                    readInt() != 0)
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<NotificationPreviewArguments?>(size)
    }
}
