/*
 * A default value paired with a unit code, read from JSON and parcelled by hand; value is untyped,
 * so it goes through Parcel's generic value methods.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class DefaultsDTO(@SerializedName("unitCode") val unitCode: String,
                       @SerializedName("value") val value: Any) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads unitCode and then value, the same order writeToParcel writes them; swapping either
     * side would misread the parcel.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readValue(Any::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitCode)
        parcel.writeValue(value)
    }

    companion object CREATOR : Parcelable.Creator<DefaultsDTO> {
        override fun createFromParcel(parcel: Parcel): DefaultsDTO {
            return DefaultsDTO(parcel)
        }

        override fun newArray(size: Int): Array<DefaultsDTO?> {
            return arrayOfNulls(size)
        }
    }

}
