/*
 * Holds one promo ticket and lets Android pass it between components as a Parcelable. The
 * secondary constructor maps a server ticket value and fills its gaps with defaults, and
 * TicketCreator rebuilds a ticket by reading fields in the same order writeToParcel writes them.
 */
package org.melvorix.slots.tickets

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.melvorix.slots.util.DateUtils as DateConverter

data class Ticket(
    private val promoType: Long,
    val ticketNumber: String,
    private val date: Date,
    private val tour: Int
) : Parcelable {

    /**
     * A null ticket number becomes an empty string, a null dt becomes 0L before conversion, and a
     * null tour becomes 0.
     */
    constructor(it: TicketResponse.Value) : this(
        it.promoType,
        it.ticketNumber.orEmpty(),
        DateConverter.toDate(it.dt ?: 0L),
        it.tour ?: 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(promoType)
        out.writeString(ticketNumber)
        out.writeSerializable(date)
        out.writeInt(tour)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = TicketCreator()
    }

    private class TicketCreator : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel) =
            Ticket(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<Ticket>(size)
    }
}
