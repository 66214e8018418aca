/*
 * Holds the winning ticket's date, prize, type and tour, and parcels them in a fixed order that
 * createFromParcel reads back. The defaults give an empty result stamped with the current time,
 * which TicketWinner uses as its own default.
 */
package org.melvorix.slots.tickets

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class WinTiketsResult(
    private val dt: Date = Date(),
    private val prize: String = "",
    private val type: Int = 0,
    val tour: Long = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(dt)
        out.writeString(prize)
        out.writeInt(type)
        out.writeLong(tour)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WinTiketsResult> {
        override fun createFromParcel(parcel: Parcel) = WinTiketsResult(
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<WinTiketsResult>(size)
    }
}
