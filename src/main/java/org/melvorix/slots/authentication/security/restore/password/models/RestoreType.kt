/*
 * Lists the restore modes and makes them Parcelable by writing and reading each constant's name.
 */
package org.melvorix.slots.authentication.security.restore.password.models

import android.os.Parcel
import android.os.Parcelable

enum class RestoreType : Parcelable {
    RESTORE_BY_PHONE,
    RESTORE_BY_EMAIL,
    RESTORE_BY_EMAIL_FINISH;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    private class RestoreTypeCreator : Parcelable.Creator<RestoreType> {
        override fun createFromParcel(parcel: Parcel): RestoreType {
            // This throws if the parcel holds a null string or a name that matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RestoreType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestoreType> = RestoreTypeCreator()
    }
}
