/*
 * Enum of the two alert screen kinds that parcels itself as its constant name and reads it back
 * with valueOf, so writing and reading must use that same format.
 */
package org.melvorix.slots.authentication.twofactor

import android.os.Parcel
import android.os.Parcelable

enum class ScreenType: Parcelable {
    ACTIVATE_NUMBER,
    ENABLE_TWO_FACTOR_AUTH;

    companion object CREATOR : Parcelable.Creator<ScreenType> {
        override fun createFromParcel(parcel: Parcel): ScreenType =
            valueOf(parcel.readString())

        override fun newArray(size: Int): Array<ScreenType?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
