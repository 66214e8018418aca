/*
 * Geo info result that adds geo IP, an optional currency and region and city flags to the base
 * country info.
 */
package org.melvorix.slots.geo.models

import com.melvorix.onexuser.data.models.geo.GeoIp
import org.melvorix.onexdatabase.entity.Currency

class ServiceGeoInfoResult(
    val geoIp: GeoIp,
    countryInfo: CountryInfo,
    val currency: Currency?,
    val hasRegions: Boolean,
    val hasCities: Boolean,
) : BaseGeoInfoResult(countryInfo) {
    /**
     * Copies every field except disableCurrencyChoice from FieldsGeoInfoData, because that flag
     * has no counterpart here.
     */
    constructor(fieldsGeoInfoData: FieldsGeoInfoData) : this(
        fieldsGeoInfoData.geoIp,
        fieldsGeoInfoData.countryInfo,
        fieldsGeoInfoData.currency,
        fieldsGeoInfoData.hasRegions,
        fieldsGeoInfoData.hasCities
    )
}
