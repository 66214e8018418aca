/*
 * Holds country info together with geo IP, currency, and flags for regions and cities. The second
 * constructor copies these from FieldsGeoInfoData but does not carry over disableCurrencyChoice.
 */
package geo.country

import app.geo2.Country
import currency.model.Currency
import geoip.GeoIp

class CountryGeoInfo(
    private val geoIp: GeoIp,
    countryInfo: Country,
    val currency: Currency?,
    private val hasRegions: Boolean,
    private val hasCities: Boolean
) : CountryInfoHolder(countryInfo) {
    constructor(fieldsGeoInfoData: FieldsGeoInfoData) : this(
        fieldsGeoInfoData.geoIp,
        fieldsGeoInfoData.countryInfo,
        fieldsGeoInfoData.currency,
        fieldsGeoInfoData.hasRegions,
        fieldsGeoInfoData.hasCities
    )
}
