package org.melvorix.slots.tickets

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import org.melvorix.games.R
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

data class WinTableResult(
    val showIserId: Boolean,
    private val isWin: Boolean,
    val dt: Date,
    val prize: String,
    val type: Int,
    val tour: Long,
    val userId: String,
    val isMyTicket: Boolean
) : MultipleItem(), Parcelable {

    /** Whether the row holds the winning ticket. */
    val isWinner: Boolean
        get() = isWin

    /** The reader's own ticket rows stand out in the winners table. */
    val highlighted: Boolean
        get() = isMyTicket

    /** The winner's user id, left blank when the server hides ids (showIserId false). */
    val number: String
        get() = if (showIserId) userId else ""

    /** The winning ticket (the row's TI value). */
    val ticket: Long
        get() = tour

    val userPrize: String
        get() = prize

    /**
     * The field order must match the constructor argument order in WinTableResultCreator. The
     * three Booleans travel as ints, so swapping two of them still compiles and reads wrong
     * values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (showIserId) 1 else 0)
        out.writeInt(if (isWin) 1 else 0)
        out.writeSerializable(dt)
        out.writeString(prize)
        out.writeInt(type)
        out.writeLong(tour)
        out.writeString(userId)
        out.writeInt(if (isMyTicket) 1 else 0)

    }

    /**
     * Every winner row uses this same layout; the adapter inflates the view type as a layout.
     */
    override val viewType: Int
        get() = R.layout.item_ticket_winner_three

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WinTableResult> = WinTableResultCreator()
    }

    private class WinTableResultCreator : Parcelable.Creator<WinTableResult> {
        /**
         * The !! assertions hold because prize and userId are non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) =
            WinTableResult(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<WinTableResult>(size)
    }
}
