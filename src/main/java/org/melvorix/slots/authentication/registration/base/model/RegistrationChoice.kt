/*
 * Holds one row of a registration pick list, such as a country, currency, region or city, in a
 * single shape. Secondary constructors adapt geo and currency models into it and set isChoice by
 * comparing the source id with the currently selected id. The `top` and `title` flags are only set
 * by the currency constructor and default to false otherwise. Parcelling writes the fields in a
 * fixed order and createFromParcel reads them back in that same order, with the nested type
 * parcelled through its own writeToParcel and CREATOR.
 */
package org.melvorix.slots.authentication.registration.base.model

import android.os.Parcel
import android.os.Parcelable
import app.geo2.Country
import org.melvorix.onexdatabase.entity.Currency
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.geo.models.responses.GeoResponse

data class RegistrationChoice(
    val id: Long = 0,
    val text: String = "",
    val isChoice: Boolean = false,
    val type: RegistrationChoiceType = RegistrationChoiceType.UNKNOWN,
    val telCode: String = "",
    val top: Boolean = false,
    val title: Boolean = false
) : Parcelable {

    /**
     * isChoice is true only when the choice equals the country id, e.g. choice 7 and id 7.
     */
    constructor(value: Country, type: RegistrationChoiceType, choice: Int) : this(
        value.id.toLong(),
        value.name,
        choice == value.id,
        type,
        value.phoneCode
    )

    /**
     * A null name becomes "", the row is never marked as chosen, and telCode stays empty.
     */
    constructor(value: GeoResponse.Value, type: RegistrationChoiceType) : this(
        value.id.toLong(),
        value.name ?: ""
        , false,
        type
    )

    /**
     * The text joins the name, two spaces and the code in parentheses, so name "Euro" with code
     * "EUR" gives "Euro  (EUR)". The type is always CURRENCY and telCode stays empty.
     */
    constructor(value: Currency, top: Boolean, title: Boolean,choice: Long) : this(
        value.id,
        (value.name + "  (" + value.code + ")"),
        value.id == choice,
        RegistrationChoiceType.CURRENCY,
        top = top, title = title
    )

    /**
     * This mirrors the Country constructor: choice 7 with id 7 gives isChoice true, and the tel
     * code is taken from telCode.
     */
    constructor(value: CountryInfo, type: RegistrationChoiceType, choice: Int) : this(
        value.id.toLong(),
        value.name,
        choice == value.id,
        type,
        value.telCode
    )

    override fun describeContents() = 0

    /**
     * The order here must match createFromParcel exactly: id, text, isChoice, type name, telCode,
     * top, then title, with booleans written as 1 or 0. Reordering either side shifts every later
     * field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(text)
        writeInt(if (isChoice) 1 else 0)
        type.writeToParcel(out, flags)
        writeString(telCode)
        writeInt(if (top) 1 else 0)
        writeInt(if (title) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationChoice> =
            object : Parcelable.Creator<RegistrationChoice> {

                override fun createFromParcel(source: Parcel) = with(source) {
                    // Any nonzero int reads as true. The type's CREATOR reads exactly one string
                    // from the same parcel, and `!!` throws if text or telCode was written as
                    // null.
                    RegistrationChoice(
                        source.readLong(),
                        source.readString()!!,
                        readInt() != 0,
                        RegistrationChoiceType.CREATOR.createFromParcel(this),
                        source.readString()!!,
                        readInt() != 0,
                        readInt() != 0
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<RegistrationChoice>(size)
            }
    }
}
