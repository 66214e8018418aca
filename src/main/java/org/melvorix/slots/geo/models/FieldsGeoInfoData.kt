/*
 * Bundles geo IP, country, optional currency, a flag that disables currency choice, and whether
 * regions and cities exist; geoIp and the flag have defaults.
 */
package org.melvorix.slots.geo.models

import com.melvorix.onexuser.data.models.geo.GeoIp
import org.melvorix.onexdatabase.entity.Currency

data class FieldsGeoInfoData(
    val geoIp: GeoIp = GeoIp(),
    val countryInfo: CountryInfo,
    val currency: Currency?,
    val disableCurrencyChoice: Boolean = false,
    val hasRegions: Boolean,
    val hasCities: Boolean
)
