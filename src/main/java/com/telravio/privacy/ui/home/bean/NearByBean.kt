/*
 * Holds three optional strings and flattens them into an Android Parcel. writeToParcel writes
 * festival, free and freeTime, and NearByBeanCreator reads them back in that same order.
 */
package com.telravio.privacy.ui.home.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NearByBean(val festival:String?, val free:String? , val freeTime:String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(festival)
        out.writeString(free)
        out.writeString(freeTime)
    }

    class NearByBeanCreator : Parcelable.Creator<NearByBean> {
        override fun createFromParcel(parcel: Parcel): NearByBean {
            // A null written by writeString comes back as null from readString, so null fields
            // survive the round trip.
            return NearByBean(parcel.readString(), parcel.readString(),parcel.readString(),)
        }
        override fun newArray(size: Int): Array<NearByBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NearByBean> = NearByBeanCreator()
    }
}
