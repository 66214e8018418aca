/*
 * Callback giving a boolean result for a target id.
 */
package org.melvorix.ui_common.router

interface ScreenFlagListener {
    fun onScreenResult(targetId: Int, result: Boolean)
}
