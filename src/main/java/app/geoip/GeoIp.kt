package app.geoip

/** The app layer's name for the client's location by IP address. */
typealias GeoIp = geoip.GeoIp
