package geo

/** The geo package's name for the client's location by IP address. */
typealias GeoIp = geoip.GeoIp
