/*
 * Turns parsed region or city entries into GeoRegionCity values, replacing a missing name with an
 * empty string.
 */
package org.melvorix.slots.feature.geo.data

import app.geo2.GeoRegionCity

class GeoRegionCityMapper {
    fun mapRegions(data: List<GeoRegionCityResponse.RegionCityItem>): List<GeoRegionCity> {
        return data.map { regionItem ->
            GeoRegionCity(
                id = regionItem.id,
                name = regionItem.name.orEmpty()
            )
        }
    }
}
