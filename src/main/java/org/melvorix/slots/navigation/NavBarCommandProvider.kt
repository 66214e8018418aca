/*
 * Contract for turning a nav-bar tab into the screen its router shows.
 */
package org.melvorix.slots.navigation

import org.melvorix.ui_common.router.AppScreen

interface NavBarCommandProvider {

    fun toNavBarCommand(screen: NavigationScreen) : AppScreen
}
