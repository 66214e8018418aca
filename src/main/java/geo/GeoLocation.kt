package geo

/**
 * The application graph's geo location binding (AppDependencies.geoLocation), handed to the casino
 * screens' presenter factories. No caller reads a member of it yet, so it holds none.
 */
class GeoLocation
