/*
 * Enumerates the registration flows and maps each one to an icon, a title resource, a hard-coded
 * display label, an analytics type and a server string, each through an exhaustive when. Because
 * it is Parcelable, a value travels through a Parcel as its constant name and is rebuilt with
 * valueOf.
 */
package org.melvorix.slots.feature.authentication.registration.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.melvorix.games.R
import app.registration4.RegistrationType2

enum class RegistrationType : Parcelable {
    FULL, QUICK, ONE_CLICK, SOCIAL, NUMBER, EMAIL, SLOTS;

    @get:DrawableRes
    val iconRes: Int
        get() = when (this) {
            FULL, SLOTS -> R.drawable.ic_reg_full
            QUICK, NUMBER -> R.drawable.ic_reg_mobile
            ONE_CLICK -> R.drawable.ic_reg_quick
            SOCIAL -> R.drawable.ic_reg_social
            EMAIL -> R.drawable.ic_mail
        }

    @get:StringRes
    val nameRes: Int
        get() = when (this) {
            FULL -> R.string.full_registration
            QUICK -> R.string.quick_registration
            ONE_CLICK -> R.string.registration_express
            SOCIAL -> R.string.social_networks
            NUMBER -> R.string.number_registration
            EMAIL -> R.string.email_registration
            SLOTS -> R.string.slots_registration
        }

    val displayName: String
        get() = when (this) {
            FULL -> "полная регистрация"
            QUICK -> "быстрая регистрация"
            ONE_CLICK -> "в один клик"
            SOCIAL -> "социальные сети"
            NUMBER -> "по номеру телефона"
            EMAIL -> "по e-mail"
            SLOTS -> "slots"
        }

    /**
     * Several flows share an analytics value: NUMBER reports as QUICK, while EMAIL and SLOTS both
     * report as FULL, so this value alone cannot tell them apart.
     */
    val analyticsType: RegistrationType2
        get() = when (this) {
            FULL -> RegistrationType2.FULL
            QUICK -> RegistrationType2.QUICK
            ONE_CLICK -> RegistrationType2.ONE_CLICK
            SOCIAL -> RegistrationType2.SOCIAL
            NUMBER -> RegistrationType2.QUICK
            EMAIL -> RegistrationType2.FULL
            SLOTS -> RegistrationType2.FULL
        }

    /**
     * These strings are not simply the lowercase constant names: QUICK maps to "phone" and EMAIL
     * maps to "e-mail", while NUMBER keeps "number".
     */
    val serverName: String
        get() = when (this) {
            FULL -> "full"
            QUICK -> "phone"
            ONE_CLICK -> "one_click"
            SOCIAL -> "social"
            NUMBER -> "number"
            EMAIL -> "e-mail"
            SLOTS -> "slots"
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationType> = object : Parcelable.Creator<RegistrationType> {
            // Reads back the name that writeToParcel wrote. A null string throws through !!, and a
            // name that no constant carries makes valueOf throw IllegalArgumentException, so
            // renaming a constant breaks any Parcel written with the old name.
            override fun createFromParcel(source: Parcel): RegistrationType = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<RegistrationType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
