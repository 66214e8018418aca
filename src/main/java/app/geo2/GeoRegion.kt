package app.geo2

/**
 * Base of the geographic places a user can pick (GeoRegionCity).
 */
abstract class GeoRegion
