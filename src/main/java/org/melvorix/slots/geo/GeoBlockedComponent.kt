/*
 * Injects dependencies into a GeoBlockedDialog through a single inject call.
 */
package org.melvorix.slots.geo

interface GeoBlockedComponent {

    fun inject(geoBlockedDialog: GeoBlockedDialog)
}
