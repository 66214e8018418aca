/*
 * Gives callers the GeoBlockedComponent that injects a GeoBlockedDialog.
 */
package com.melvorix.blocking

interface GeoBlockedComponentProvider {

    fun getComponent(): GeoBlockedComponent
}
