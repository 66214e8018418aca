/*
 * Bundles a winning-ticket summary with the rows of a winners table and parcels them together.
 */
package org.melvorix.slots.tickets

import android.os.Parcel
import android.os.Parcelable

data class TicketWinner(
    private val flagShowOrHodeId: Boolean = false ,
    val winTickets: WinTiketsResult = WinTiketsResult(),
    val winTables: List<WinTableResult> = listOf()
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (flagShowOrHodeId) 1 else 0)
        // Written inline without a type marker, so reading must call
        // WinTiketsResult.createFromParcel at this same point.
        winTickets.writeToParcel(out, flags)
        // The row count goes first so createFromParcel knows how many rows to read; an empty list
        // writes 0 and reads back as an empty list.
        out.writeInt(winTables.size)
        winTables.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TicketWinner> {
        override fun createFromParcel(parcel: Parcel) = TicketWinner(
            parcel.readInt() != 0,
            WinTiketsResult.createFromParcel(parcel),
            mutableListOf<WinTableResult>().apply {
                repeat(parcel.readInt()) {
                    add(WinTableResult.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<TicketWinner>(size)
    }
}
