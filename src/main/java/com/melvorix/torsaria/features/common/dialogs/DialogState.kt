/*
 * Carries a dialog's message and title through a Parcel; writeToParcel and createFromParcel must
 * keep the same field order, message first and then title.
 */
package com.melvorix.torsaria.features.common.dialogs

import android.os.Parcel
import android.os.Parcelable

class DialogState(
    val message: String,
    val title: String
) : Parcelable {

    override fun describeContents(): Int {
        // 0 because no file descriptors are written to the parcel.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(title)
    }

    class DialogStateCreator : Parcelable.Creator<DialogState> {
        override fun createFromParcel(parcel: Parcel): DialogState {
            // Reads the strings back in written order; a null string in the parcel makes the !!
            // throw.
            return DialogState(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DialogState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogState> = DialogStateCreator()
    }
}
