/*
 * Geo list levels; toApiValue maps countries, regions and cities to the codes 0, 1 and 2.
 */
package org.melvorix.slots.geo.models

enum class GeoType {
    COUNTRIES,
    REGIONS,
    CITIES;

    fun toApiValue(): Int {
        return when (this) {
            COUNTRIES -> 0
            REGIONS -> 1
            CITIES -> 2
        }
    }
}
