/*
 * Defines the registration variants the app offers and gives each one its presentation and wiring
 * data: a label, a mode from the registration module's own RegistrationType (imported as
 * RegistrationMode), an icon, a title string resource and a key string. Every lookup is an
 * exhaustive `when`, so adding a constant forces each mapping to be extended. The variants cross
 * process boundaries as Parcelable by writing only the constant name, which CREATOR turns back
 * with valueOf.
 */
package org.melvorix.slots.authentication.registration

import android.os.Parcel
import android.os.Parcelable
import org.melvorix.games.R
import com.melvorix.onexregistration.models.fields.RegistrationType as RegistrationMode

enum class RegistrationType : Parcelable {
    FULL, QUICK, ONE_CLICK, SOCIAL, NUMBER, EMAIL, SLOTS;

    fun getLabel() = when (this) {
        FULL -> "полная регистрация"
        QUICK -> "быстрая регистрация"
        ONE_CLICK -> "в один клик"
        SOCIAL -> "социальные сети"
        NUMBER -> "по номеру телефона"
        EMAIL -> "по e-mail"
        SLOTS -> "slots"
    }

    /**
     * Several variants share one mode: NUMBER maps to QUICK, and EMAIL and SLOTS map to FULL, so a
     * mode cannot be turned back into a unique variant.
     */
    fun getChoiceMode() = when (this) {
        FULL -> RegistrationMode.FULL
        QUICK -> RegistrationMode.QUICK
        ONE_CLICK -> RegistrationMode.ONE_CLICK
        SOCIAL -> RegistrationMode.SOCIAL
        NUMBER -> RegistrationMode.QUICK
        EMAIL -> RegistrationMode.FULL
        SLOTS -> RegistrationMode.FULL
    }

    fun getIconRes() = when (this) {
        FULL, SLOTS -> R.drawable.ic_reg_full
        QUICK, NUMBER -> R.drawable.ic_reg_mobile
        ONE_CLICK -> R.drawable.ic_reg_quick
        SOCIAL -> R.drawable.ic_reg_social
        EMAIL -> R.drawable.ic_mail
    }

    fun getTitleRes() = when (this) {
        FULL -> R.string.full_registration
        QUICK -> R.string.quick_registration
        ONE_CLICK -> R.string.registration_express
        SOCIAL -> R.string.social_networks
        NUMBER -> R.string.number_registration
        EMAIL -> R.string.email_registration
        SLOTS -> R.string.slots_registration
    }

    /**
     * Keys are not always the constant names: QUICK gives "phone" and EMAIL gives "e-mail", so
     * name and key cannot be swapped for each other.
     */
    fun getKey() = when (this) {
        FULL -> "full"
        QUICK -> "phone"
        ONE_CLICK -> "one_click"
        SOCIAL -> "social"
        NUMBER -> "number"
        EMAIL -> "e-mail"
        SLOTS -> "slots"
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so renaming or removing a constant makes valueOf throw when a
        // parcel holding the old name is read.
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationType> =
            object : Parcelable.Creator<RegistrationType> {

                // valueOf throws IllegalArgumentException for an unknown name, and `!!` throws if
                // the parcel holds a null string.
                override fun createFromParcel(source: Parcel) =
                    valueOf(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<RegistrationType>(size)
            }
    }
}
