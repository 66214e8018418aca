package com.melvorix.onexuser.data.models.geo

/** The user module's name for the client's location by IP address. */
typealias GeoIp = geoip.GeoIp
