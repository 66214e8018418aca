package org.melvorix.slots.data

import app.country.CountryEntry
import geo.country.AllowedCountry

/**
 * One entry of the allowed-countries list as the registration screens use it (id and top flag).
 */
class AllowedCountryMapper {
    fun map(entry: CountryEntry): AllowedCountry = AllowedCountry(entry)
}
