/*
 * Exposes a GeoBlockedComponent that may be null, so callers must handle its absence.
 */
package org.melvorix.slots.geo

interface BlockedComponentProvider {

	val geoBlockedComponent: GeoBlockedComponent?
}
