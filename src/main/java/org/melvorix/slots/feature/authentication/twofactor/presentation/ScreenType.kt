/*
 * Lists the two alert variants and parcels each one as its constant name, which is read back with
 * valueOf.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation

import android.os.Parcel
import android.os.Parcelable

enum class ScreenType : Parcelable {
    ACTIVATE_NUMBER,
    ENABLE_TWO_FACTOR_AUTH;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenType> {
        override fun createFromParcel(parcel: Parcel): ScreenType {
            // A null string fails the !! check, and a name that matches no constant makes valueOf
            // throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScreenType?> {
            return arrayOfNulls(size)
        }
    }
}
