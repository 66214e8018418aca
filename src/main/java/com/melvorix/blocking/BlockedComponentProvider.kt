/*
 * Interface for objects that can hand out a GeoBlockedComponent instance.
 */
package com.melvorix.blocking

interface BlockedComponentProvider {

    fun getGeoBlockedComponent(): GeoBlockedComponent
}
