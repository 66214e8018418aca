/*
 * Single callback through which an implementer receives a GeoBlockedDialog to bind.
 */
package app.dependencies

import org.melvorix.slots.feature.geo.presenter.GeoBlockedDialog

interface GeoBlockedCallback {
    fun bindDialog(geoBlockedDialog: GeoBlockedDialog)
}
