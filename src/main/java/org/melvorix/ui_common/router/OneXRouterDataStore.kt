/*
 * Holds one pending navigation for OneXRouter; each new request overwrites it, and clear resets
 * the type to NOT_SET.
 */
package org.melvorix.ui_common.router

class OneXRouterDataStore {

    var screen: OneXScreen? = null

    var navigateType: ScreenNavigateType = ScreenNavigateType.REPLACE

    var targetAction: () -> Unit = {}

    fun clear() {
        screen = null
        targetAction = {}
        navigateType = ScreenNavigateType.NOT_SET
    }

}
