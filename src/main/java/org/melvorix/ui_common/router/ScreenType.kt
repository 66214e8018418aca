/*
 * Sealed screen kinds tagged by a string; Popular carries fromTipsSection.
 */
package org.melvorix.ui_common.router

sealed class ScreenType(private val type: String) {
    data class Popular(private val fromTipsSection: Boolean = false) : ScreenType("POPULAR")

    companion object
}
