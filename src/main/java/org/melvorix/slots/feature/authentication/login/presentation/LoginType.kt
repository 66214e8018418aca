/*
 * Lists the two login methods, maps each one to an icon and to the other method, and makes the
 * enum Parcelable by writing and reading its constant name.
 */
package org.melvorix.slots.feature.authentication.login.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import org.melvorix.games.R

enum class LoginType : Parcelable {
    PHONE,
    EMAIL;

    @DrawableRes
    fun getIconRes(): Int {
        return when (this) {
            PHONE -> R.drawable.ic_reg_mobile
            EMAIL -> R.drawable.ic_mail
        }
    }

    fun getOpposite(): LoginType {
        return when (this) {
            PHONE -> EMAIL
            EMAIL -> PHONE
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LoginType> {

        override fun createFromParcel(parcel: Parcel): LoginType {
            // A null string throws at !!, and valueOf throws for a name no constant has. So a
            // renamed constant cannot be read back from parcels that hold its old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoginType?> {
            return arrayOfNulls(size)
        }
    }
}
