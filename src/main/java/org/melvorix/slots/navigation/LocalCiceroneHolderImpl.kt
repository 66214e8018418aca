package org.melvorix.slots.navigation

import app.navigation.createFragmentScreen
import navigation.RouterHolder
import org.melvorix.ui_common.router.AuthGuardRouter
import org.melvorix.ui_common.router.RouterDataStore
import prefs.PrefsManager

/**
 * Keeps one router holder per screen tag, created on first request and reused until clear().
 */
class LocalCiceroneHolderImpl(
    private val providePrefsManager: PrefsManager,
    private val oneXRouterDataStore: RouterDataStore
) : NavigationStateStore {

    private val cicerones = HashMap<String, RouterHolder<AuthGuardRouter>>()

    /**
     * The guard lambda asks prefs for a stored user each time it runs, so it follows login and logout.
     */
    private fun createCicerone() = AuthGuardRouter(
        { !providePrefsManager.hasUserInfo() }, AppScreens.LoginScreen(), oneXRouterDataStore
    )

    override fun findScreenState(screen: NavigationScreen): Pair<RouterHolder<AuthGuardRouter>, Boolean> {
        // Checked before getScreen, which creates the entry when it is missing
        val isAlreadyCreated = cicerones.containsKey(screen.tag)
        return getScreen(screen) to isAlreadyCreated
    }

    override fun getScreen(screen: NavigationScreen) = screen.tag.let { tag ->
        cicerones.getOrPut(key = tag) {
            // A new router starts with the screen itself as its root.
            createCicerone().apply {
                this.newRootScreen(screen.createFragmentScreen())
            }.let { RouterHolder.createRouter(it) }
        }
    }

    override fun clear() {
        // Empties every router's stack before the map is dropped, so holders obtained earlier lose
        // their screens too.
        cicerones.map { it.value.router }.forEach { it.newRootEmpty() }
        cicerones.clear()
    }
}
