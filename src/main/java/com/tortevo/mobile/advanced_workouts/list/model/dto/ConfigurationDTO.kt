/*
 * Base type for configuration values such as min and max ranges, made parcelable through the
 * CREATOR companion, whose createFromParcel calls the protected parcel constructor.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmStatic

open class ConfigurationDTO() : Parcelable {
    protected constructor(parcelIn: Parcel) : this() {
    }

    /**
     * No data is written here and the parcel constructor reads none back, so the two must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigurationDTO> {
        @JvmStatic
        override fun createFromParcel(parcel: Parcel): ConfigurationDTO {
            return ConfigurationDTO(parcel)
        }

        @JvmStatic
        override fun newArray(size: Int): Array<ConfigurationDTO?> {
            return arrayOfNulls(size)
        }
    }
}
