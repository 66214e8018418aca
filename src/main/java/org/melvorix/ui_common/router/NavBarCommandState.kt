/*
 * Pairs a ScreenType with a visibility flag, both private.
 */
package org.melvorix.ui_common.router

class NavBarCommandState(
    private val screenType: ScreenType,
    private val visible: Boolean
)
