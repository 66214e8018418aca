package geoip

/** The older import name of the geo lookup answer that GeoInteractor.getGeoIp gives. */
typealias GeoIpData = com.melvorix.onexuser.data.models.geo.GeoIp
