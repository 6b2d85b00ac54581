/*
 * A configuration holding a minimum and a maximum double, named min and max in JSON, with parcel
 * code generated by Parcelize.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DoubleConfigurationDTO(
        @SerializedName("min") val min: Double,
        @SerializedName("max") val max: Double) : ConfigurationDTO()
