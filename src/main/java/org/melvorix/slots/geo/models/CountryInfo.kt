/*
 * Country record used as a selectable ReturnValue whose title is its text. Text defaults to name,
 * and the other optional fields default to empty strings, zero, false or an empty phone mask.
 */
package org.melvorix.slots.geo.models

import com.melvorix.onexuser.data.models.phone.PhoneMask
import com.melvorix.viewcomponents.view.ReturnValue
import org.melvorix.slots.geo.models.responses.GeoResponse

data class CountryInfo(
    val id: Int,
    val name: String,
    val telCode: String = "",
    val contryCode: String = "",
    val currencyId: Long = 0,
    val top: Boolean = false,
    val phoneMask: PhoneMask = PhoneMask.empty(),
    val text: String = name,
    val lastUpdateDT: Long = 0,
    val phoneExample: String = "",
    val countryImage: String = ""
) : ReturnValue {
    /** The text shown for the country in a choice list. */
    override val title: String
        get() = text

    /**
     * Maps a GeoResponse.Value and turns null strings into empty ones. top, phoneMask and text
     * keep their defaults, so text equals the mapped name; for example, a null name gives an empty
     * text.
     */
    constructor(value: GeoResponse.Value) : this(
        id = value.id,
        name = value.name ?: "",
        telCode = value.telCode ?: "",
        contryCode = value.countryCode ?: "",
        currencyId = value.currencyId,
        lastUpdateDT = value.lastUpdateDT,
        phoneExample = value.phoneExample ?: "",
        countryImage = value.countryImage ?: ""
    )
}
