/*
 * Base type that only holds a Country, exposed as countryInfo.
 */
package geo.country

import app.geo2.Country

abstract class CountryInfoHolder(val countryInfo: Country)
