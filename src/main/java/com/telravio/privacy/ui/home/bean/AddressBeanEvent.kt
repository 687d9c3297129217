/*
 * Carries the same place data as AddressBean plus an integer type that defaults to 0, and flattens
 * it into an Android Parcel. The layout matches AddressBean's, with type appended after poiId, so
 * both sides must keep that order.
 */
package com.telravio.privacy.ui.home.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AddressBeanEvent(
    val addressName: String?,
    val addressDetail: String?,
    val lat: Double?,
    val lng: Double?,
    val poiId: String?,
    val type:Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressName)
        out.writeString(addressDetail)
        // Nullable doubles are written as a presence flag (0 = null) followed by the value
        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }
        if (lng == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lng)
        }
        out.writeString(poiId)
        // type is written last, so the creator must read it after poiId; moving either call shifts
        // every later read.
        out.writeInt(type)
    }

    class AddressBeanEventCreator : Parcelable.Creator<AddressBeanEvent> {
        override fun createFromParcel(parcel: Parcel): AddressBeanEvent {
            // For example, lat null and lng 2.5 arrive as flag 0, flag 1, 2.5, so the first
            // readInt gives null and the second reads the double.
            return AddressBeanEvent(parcel.readString(), parcel.readString(),if(parcel.readInt()== 0) null else parcel.readDouble(),
                if(parcel.readInt()== 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<AddressBeanEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android uses this static field to unparcel AddressBeanEvent.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBeanEvent> = AddressBeanEventCreator()
    }
}
