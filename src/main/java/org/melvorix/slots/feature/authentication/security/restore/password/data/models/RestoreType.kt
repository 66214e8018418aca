/*
 * Names the three password-restore channels and parcels each one by its constant name. Renaming a
 * constant therefore breaks reading values written under the old name.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.data.models

import android.os.Parcel
import android.os.Parcelable

enum class RestoreType : Parcelable {
    RESTORE_BY_PHONE,
    RESTORE_BY_EMAIL,
    RESTORE_BY_EMAIL_FINISH;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestoreType> = RestoreTypeCreator()
    }


    class RestoreTypeCreator: Parcelable.Creator<RestoreType> {
        /**
         * valueOf throws if the string matches no constant.
         */
        override fun createFromParcel(inParcel: Parcel) = valueOf(inParcel.readString())

        override fun newArray(size: Int): Array<RestoreType?> = arrayOfNulls(size)
    }
}
