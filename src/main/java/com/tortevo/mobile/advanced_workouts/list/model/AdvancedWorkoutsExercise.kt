/*
 * Holds one exercise entry with its library fields, display text, version and attribute list. It
 * crosses Android component boundaries as a Parcelable whose write and read code Parcelize
 * generates from the constructor properties.
 */
package com.tortevo.mobile.advanced_workouts.list.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AdvancedWorkoutsExercise(var code: String = "",
                                    var libraryLabel: String = "",
                                    var libraryCode: String = "",
                                    var label: String = "",
                                    var icon: String = "",
                                    var description: String = "",
                                    var version: Int = 1,
                                    var attributes: ArrayList<AttributeDTO> = arrayListOf()) : Parcelable {
    /**
     * Returning 0 marks the parcelled contents as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
