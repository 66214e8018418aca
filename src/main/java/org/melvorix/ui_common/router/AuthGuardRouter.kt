/*
 * Intercepts navigation to AppScreens and custom actions. When checkAuth returns true for a
 * guarded target, it saves the command in RouterDataStore and opens the login screen instead. noOp
 * later returns to the root, replays the saved command and clears the store. Most commands are
 * posted to the main looper with a 10 ms delay, while newRootScreen runs on the caller's thread.
 * Screens that are not AppScreens skip the guard.
 */
package org.melvorix.ui_common.router

import android.os.Handler
import android.os.Looper
import navigation.Screen

class AuthGuardRouter(
    private val checkAuth: () -> Boolean,
    private val loginScreen: AppScreen,
    private val dataStore: RouterDataStore,
) : NavigationRouter() {

    /**
     * A stored BACK_TO is replayed as a forward navigateTo; with NOT_SET or no stored screen,
     * nothing happens.
     */
    private fun executeStoredCommand() {
        if (dataStore.getCommandType() == NavigationType.CUSTOM_ACTION) {
            dataStore.getPendingAction().invoke()
        } else {
            dataStore.getCurrentScreen()?.let { currentScreen ->
                when (dataStore.getCommandType()) {
                    NavigationType.BACK_TO -> super.navigateTo(currentScreen)
                    NavigationType.REPLACE -> super.replaceScreen(currentScreen)
                    NavigationType.NEW_ROOT -> super.newRootScreen(currentScreen)
                    NavigationType.NAVIGATE_TO -> super.navigateTo(currentScreen)
                    else -> {}
                }
            }
        }
        // Reset after replay so a second noOp finds an empty store and does nothing.
        clearStoredCommand()
    }

    /**
     * Returns true only when the command was deferred behind login; callers run the plain
     * navigation on false.
     */
    private fun dispatchCommand(
        screen: AppScreen? = null,
        type: NavigationType,
        action: () -> Unit = {}
    ): Boolean {
        return when (type) {
            NavigationType.BACK_TO -> backToWithAuthGuard(screen, action)
            else -> navigateWithAuthGuard(screen, type, action)
        }
    }

    // Если нужна авторизация, команда сохраняется и открывается экран логина
    private fun navigateWithAuthGuard(
        screen: AppScreen?,
        type: NavigationType,
        action: () -> Unit
    ): Boolean {

        // With a null screen (custom action), null != false holds, so checkAuth alone decides; a
        // screen whose isAuthRequired is false is never guarded.
        val shouldNavigateToLogin = screen?.isAuthRequired() != false && checkAuth()

        if (shouldNavigateToLogin) {
            // Stored before opening login so that noOp can replay it later.
            dataStore.setCurrentScreen(screen)
            dataStore.setPendingAction(action)
            dataStore.setCommandType(type)

            // Calls the base navigateTo so the login screen is not intercepted again.
            super.navigateTo(loginScreen)
            return true
        }
        return false
    }

    private fun backToWithAuthGuard(
        screen: AppScreen?,
        action: () -> Unit
    ): Boolean {

        // A back command without a screen is never guarded, and navigateBack then calls the base
        // navigateBack(null).
        screen?.let {
            return navigateWithAuthGuard(screen, NavigationType.BACK_TO, action)
        }
        return false
    }

    private fun clearStoredCommand() {
        dataStore.reset()
    }

    private fun postToMainThread(action: () -> Unit) {
        // Runs the action about 10 ms later on the main thread, so the caller returns before
        // navigation happens.
        Handler(Looper.getMainLooper()).postDelayed({ action() }, 10)
    }

    override fun navigateBack(screen: Screen?) {
        val appScreen = screen as? AppScreen

        when {
            // Non-AppScreen targets go straight to the base immediately, but a null screen takes
            // the posted, guarded path.
            screen != null && appScreen == null ->
                super.navigateBack(screen)

            else -> postToMainThread {
                if (!dispatchCommand(appScreen, NavigationType.BACK_TO)) super.navigateBack(appScreen)
            }
        }
    }

    override fun navigateTo(screen: Screen) {
        val appScreen = screen as? AppScreen

        when {
            appScreen == null ->
                super.navigateTo(screen)

            else -> postToMainThread {
                if (!dispatchCommand(appScreen, NavigationType.NAVIGATE_TO)) super.navigateTo(appScreen)
            }
        }
    }

    override fun replaceScreen(screen: Screen) {
        val appScreen = screen as? AppScreen

        when {
            appScreen == null ->
                super.replaceScreen(screen)

            else -> postToMainThread {
                if (!dispatchCommand(appScreen, NavigationType.REPLACE)) super.replaceScreen(appScreen)
            }
        }
    }

    /**
     * This is an overload taking AppScreen, not an override, so it is not posted; a plain Screen
     * still uses the unguarded base version.
     */
    fun newRootScreen(screen: AppScreen) {
        if (!dispatchCommand(screen, NavigationType.NEW_ROOT)) super.newRootScreen(screen)
    }

    override fun runAction(action: () -> Unit) {
        postToMainThread {
            // An unguarded action runs inline on the main thread.
            if (!dispatchCommand(type = NavigationType.CUSTOM_ACTION, action = action)) action()
        }
    }

    override fun noOp() {
        postToMainThread {
            // Returns to the root before replaying the stored command.
            super.closeAll()
            executeStoredCommand()
        }
    }

    companion object
}
