/*
 * levelIndex gives 0, 1 and 2 in declaration order, the same as ordinal.
 */
package geo.country

enum class GeoLevel {
    COUNTRIES,
    REGIONS,
    CITIES;

    val levelIndex: Int
        get() = when (this) {
            COUNTRIES -> 0
            REGIONS -> 1
            CITIES -> 2
        }
}
