/*
 * Base type for exercise attributes, made parcelable through the CREATOR companion, which rebuilds
 * instances with the protected parcel constructor.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmStatic

open class AttributeDTO() : Parcelable {
    protected constructor(parcelIn: Parcel) : this() {
    }

    /**
     * Writes nothing, which matches the parcel constructor reading nothing; any field added here
     * must be read back there in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttributeDTO> {
        @JvmStatic
        override fun createFromParcel(parcel: Parcel): AttributeDTO {
            return AttributeDTO(parcel)
        }

        @JvmStatic
        override fun newArray(size: Int): Array<AttributeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
