/*
 * Leaf attribute read by Gson from the code, type, configuration and defaults keys; the last two
 * may be absent, and Parcelize makes it parcelable.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SimpleAttributeDTO(
        @SerializedName("code") val code: String,
        @SerializedName("type") val type: String,
        @SerializedName("configuration") val configuration: ConfigurationDTO?,
        @SerializedName("defaults") val defaults: DefaultsDTO?) : AttributeDTO()
