/*
 * Names the two login methods, maps each to its icon and to the other method, and makes a value
 * Parcelable by writing its constant name and reading it back with valueOf.
 */
package org.melvorix.slots.authentication.login.enams

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import org.melvorix.games.R

enum class LoginType : Parcelable {
    PHONE, EMAIL;

    @DrawableRes
    fun getIcon() = when (this) {
        PHONE -> R.drawable.ic_reg_mobile
        EMAIL -> R.drawable.ic_mail
    }

    fun getOpposite() = when (this) {
        PHONE -> EMAIL
        EMAIL -> PHONE
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    private class ParcelCreator : Parcelable.Creator<LoginType> {
        /**
         * Throws if the read string is null or not a constant name, because of the forced non-null
         * and valueOf.
         */
        override fun createFromParcel(parcel: Parcel): LoginType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<LoginType?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LoginType> = ParcelCreator()
    }
}
