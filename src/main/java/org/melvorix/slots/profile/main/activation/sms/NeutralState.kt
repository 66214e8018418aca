/*
 * Enum with NONE, LATER and LOGOUT, made Parcelable by writing each constant's name and reading it
 * back through valueOf.
 */
package org.melvorix.slots.profile.main.activation.sms

import android.os.Parcel
import android.os.Parcelable

enum class NeutralState : Parcelable {
    NONE, LATER, LOGOUT;

    private class NeutralStateCreator : Parcelable.Creator<NeutralState> {
        /**
         * valueOf throws on a null or unknown name, so the parcel must come from writeToParcel.
         */
        override fun createFromParcel(source: Parcel) =
            valueOf(source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<NeutralState>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NeutralState> = NeutralStateCreator()
    }
}
