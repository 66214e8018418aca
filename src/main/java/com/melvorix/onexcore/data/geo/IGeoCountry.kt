/*
 * Identifies a country by its integer id through one property.
 */
package com.melvorix.onexcore.data.geo

interface IGeoCountry {
    val countryId: Int
}
