/*
 * Lets an implementer expose its GeoBlockedCallback, or null when it has none.
 */
package app.dependencies

interface GeoBlockedHolder {
    fun getGeoBlockedHandler(): GeoBlockedCallback?
}
