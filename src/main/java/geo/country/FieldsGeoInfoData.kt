/*
 * Carries geo fields. geoIp defaults to a new GeoIp() and disableCurrencyChoice defaults to false,
 * so callers must pass the other fields.
 */
package geo.country

import app.geo2.Country
import currency.model.Currency
import geoip.GeoIp

data class FieldsGeoInfoData(
    val geoIp: GeoIp = GeoIp(),
    val countryInfo: Country,
    val currency: Currency?,
    val disableCurrencyChoice: Boolean = false,
    val hasRegions: Boolean,
    val hasCities: Boolean
)
