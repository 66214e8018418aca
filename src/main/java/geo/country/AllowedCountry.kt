/*
 * Holds a country id and its top flag, copied from a CountryEntry.
 */
package geo.country

import app.country.CountryEntry

data class AllowedCountry(val id: Int, val top: Boolean) {
    constructor(data: CountryEntry) : this(data.id, data.isTop)
}
