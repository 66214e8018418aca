package com.melvorix.blocking

/**
 * GeoBlockedDialog asks the application for its injector under this name; BlockedComponentProvider
 * declares it as getGeoBlockedComponent.
 */
fun BlockedComponentProvider.getComponent(): GeoBlockedComponent = getGeoBlockedComponent()
