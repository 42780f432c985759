/*
 * Holds one country entry (names, dialing code, initial) plus four display flags, and implements
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order.
 */
package com.dalsalor.yiyuan.bean.login

import android.os.Parcel
import android.os.Parcelable

import app.net.model.PopupResult

/**
 * 拼音、名字、区号
 */
data class CountryCodeBean(
    var englishName: String,
    var chineseName: String,
    var mobileCountryCode: String,
    var initial: String,
    var isShowTitle: Boolean = false,
    var isShowBottomLine: Boolean = false,
    var isSelectCurrentLocation: Boolean = false,
    var isCurrentLocation: Boolean =false
) : PopupResult(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(englishName)
            writeString(chineseName)
            writeString(mobileCountryCode)
            writeString(initial)
            // Each Boolean is written as an int, 1 or 0, and the read side treats any non-zero int
            // as true.
            writeInt(if(isShowTitle) 1 else 0)
            writeInt(if(isShowBottomLine) 1 else 0)
            writeInt(if(isSelectCurrentLocation) 1 else 0)
            writeInt(if(isCurrentLocation) 1 else 0)
        }
    }

    class Creator: Parcelable.Creator<CountryCodeBean> {
        override fun createFromParcel(source: Parcel): CountryCodeBean {
            // Kotlin evaluates arguments left to right, so the four strings and then the four ints
            // are read back in the order they were written.
            return source.run { CountryCodeBean(readString(),readString(),readString(),readString(),
                readInt() != 0,readInt() != 0,readInt() != 0,readInt() != 0) }
        }

        override fun newArray(size: Int): Array<CountryCodeBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryCodeBean> = Creator()
    }
}
