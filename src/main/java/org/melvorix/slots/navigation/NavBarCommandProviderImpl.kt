/*
 * Maps a nav-bar tab to a screen by delegating to createFragmentScreen for that tab.
 */
package org.melvorix.slots.navigation

import app.navigation.createFragmentScreen
import org.melvorix.ui_common.router.AppScreen

class NavBarCommandProviderImpl : NavBarCommandProvider {
    override fun toNavBarCommand(navBarScreenTypes: NavigationScreen): AppScreen {
        return navBarScreenTypes.createFragmentScreen()
    }

}
