/*
 * Lists the categories a registration choice list can show and maps each one to a title string
 * resource. MANUAL_ENTRY and UNKNOWN return 0, meaning they have no title. The enum is parcelled
 * as its constant name, which RegistrationChoice embeds inside its own parcel.
 */
package org.melvorix.slots.authentication.registration.base.model

import android.os.Parcel
import android.os.Parcelable
import org.melvorix.games.R

enum class RegistrationChoiceType : Parcelable {
    PHONE, COUNTRY, CURRENCY, REGION, CITY, NATIONALITY, MANUAL_ENTRY, UNKNOWN;

    fun getTitleRes() = when (this) {
        PHONE -> R.string.tel_numbers
        COUNTRY -> R.string.countries
        CURRENCY -> R.string.currencies
        REGION -> R.string.reg_region
        CITY -> R.string.reg_city
        NATIONALITY -> R.string.reg_nationality_x
        // 0 is never a valid Android resource id, so it must be checked before it is passed to
        // getString.
        MANUAL_ENTRY -> 0
        UNKNOWN -> 0
    }

    /** getTitleRes as a property, the form the choice dialogs' callers read. */
    val titleRes: Int
        @JvmName("titleRes") get() = getTitleRes()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationChoiceType> =
            object : Parcelable.Creator<RegistrationChoiceType> {

                // valueOf throws for an unknown name, and `!!` throws on a null string.
                override fun createFromParcel(source: Parcel) =
                    valueOf(source.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<RegistrationChoiceType>(size)
            }
    }
}
