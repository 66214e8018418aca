/*
 * Three dialog choices that can be put in a Parcel. Only the constant name is written and then
 * read back.
 */
package org.melvorix.slots.profile.main.activation_dialog

import android.os.Parcel
import android.os.Parcelable

enum class NeutralState : Parcelable {
    NONE, LATER, LOGOUT;

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NeutralState> = object : Parcelable.Creator<NeutralState> {
            override fun createFromParcel(source: Parcel): NeutralState {
                // Expects a name written by writeToParcel. A null string fails at !!, and an
                // unknown name makes valueOf throw.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<NeutralState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
