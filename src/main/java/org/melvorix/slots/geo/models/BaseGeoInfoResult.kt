/*
 * Abstract base that carries the CountryInfo shared by geo info results.
 */
package org.melvorix.slots.geo.models

abstract class BaseGeoInfoResult(
    val countryInfo: CountryInfo
)
