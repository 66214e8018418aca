/*
 * Marks one of three neutral states. It is written to a Parcel by name and read back with valueOf,
 * so renaming a constant breaks reading parcels written earlier.
 */
package org.melvorix.slots.feature.profile.presentation.activation.sms

import android.os.Parcel
import android.os.Parcelable

enum class NeutralState : Parcelable {
    NONE,
    LATER,
    LOGOUT;

    /**
     * Evaluates to 0, the ordinal of NONE.
     */
    override fun describeContents() = NONE.ordinal

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NeutralState> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString())

        override fun newArray(size: Int): Array<NeutralState?> = arrayOfNulls(size)
    }
}
