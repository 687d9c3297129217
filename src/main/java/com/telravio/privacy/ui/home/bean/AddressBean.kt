/*
 * Holds a place's name, detail text, optional latitude and longitude and a POI id, and flattens it
 * into an Android Parcel. writeToParcel and AddressBeanCreator must share one order: name, detail,
 * lat flag and value, lng flag and value, poiId.
 */
package com.telravio.privacy.ui.home.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AddressBean(val addressName: String?, val addressDetail: String?, val lat: Double?, val lng: Double?, val poiId: String?) : Parcelable {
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
    }

    class AddressBeanCreator : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean {
            // Reads fields in the exact order writeToParcel wrote them; a 0 flag yields null
            // without reading a double, so a null lat is followed directly by the lng flag.
            return AddressBean(parcel.readString(), parcel.readString(),if(parcel.readInt()== 0) null else parcel.readDouble(),
                if(parcel.readInt()== 0) null else parcel.readDouble(),
                parcel.readString()
                )
        }
        override fun newArray(size: Int): Array<AddressBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBean> = AddressBeanCreator()
    }
}
