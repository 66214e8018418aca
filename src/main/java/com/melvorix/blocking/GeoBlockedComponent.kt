/*
 * Declares an injector that fills in a GeoBlockedDialog's dependencies.
 */
package com.melvorix.blocking

interface GeoBlockedComponent {
    fun inject(dialog: GeoBlockedDialog)
}
