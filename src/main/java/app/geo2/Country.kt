package app.geo2

import com.melvorix.onexuser.data.models.phone.PhoneMask

/**
 * A country as the geo screens use it: built from country.CountryModel and its phone mask by
 * GeoCountryMapper. top marks the countries listed first in a choice.
 */
data class Country(
    val id: Int,
    val name: String,
    val phoneCode: String = "",
    val countryCode: String = "",
    val currencyId: Long = 0,
    val imageUrl: String = "",
    val top: Boolean = false,
    val phoneMask: PhoneMask = PhoneMask.empty()
)
