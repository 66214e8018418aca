/*
 * Links the per-tab routers in the state store with the nav-bar state in the data source.
 * navigateTo resets a tab that already exists to its root screen, then fetches that tab's router,
 * creating it if needed, and passes it to the caller's extra commands. clearNavigation empties
 * every tab router and restores the default nav-bar state.
 */
package org.melvorix.slots.navigation

import io.reactivex.Observable
import org.melvorix.ui_common.router.AuthGuardRouter

class NavigationRouter(
    private val navigationDataSource: NavigationDataSource,
    private val localCiceroneHolder: NavigationStateStore,
    private val navBarScreenSlotsProvider: NavBarCommandProvider,
) {

    private fun syncNavBarCommand(screen: NavigationScreen) {
        localCiceroneHolder.findScreenState(screen).let { (cicerone, isAlreadyCreated) ->
            if (isAlreadyCreated)
                // Only a tab seen before is reset here; a new one is set up by the store.
                cicerone.router.newRootScreen(navBarScreenSlotsProvider.toNavBarCommand(screen))
        }
    }

    fun clearNavigation() {
        localCiceroneHolder.clear()
        navigationDataSource.resetCommandState()
    }

    fun navigateTo(
        screenType: NavigationScreen,
        additionalCommands: (AuthGuardRouter) -> Unit = {}
    ) {
        syncNavBarCommand(screenType)

        localCiceroneHolder.getScreen(screenType).router
            .let { router -> additionalCommands.invoke(router) }
    }

    fun observeNavBarState(): Observable<NavBarCommandState> = navigationDataSource.observeCommandState()

    fun setCurrentScreen(currentScreenType: NavigationScreen) {
        navigationDataSource.setCurrentScreen(currentScreenType)
    }
}
