/*
 * Extends the Cicerone router so that navigation calls and custom actions run on the main thread
 * after a short delay and pass through a login check. When the check applies, the requested move
 * is saved in the shared OneXRouterDataStore and the login screen opens. showScreenAfterAuth later
 * closes the login screen, replays the saved move and clears the store. Message, progress, logout
 * and reboot calls go straight to the view provider and injected lambdas.
 */
package org.melvorix.ui_common.router

import android.os.Handler
import android.os.Looper
import com.melvorix.ui_common.router.WelmeTecViewProvider
import ru.terrakok.cicerone.Router

class OneXRouter(
    private val checkAuth: () -> Boolean,
    private val loginScreen: OneXScreen,
    private val viewProvider: WelmeTecViewProvider,
    private val logout: () -> Unit,
    private val reboot: () -> Unit,
    private val dataStore: OneXRouterDataStore
) : Router() {

    /**
     * Every navigation call is posted here to the main looper with a 10 ms delay, so the stack has
     * not yet changed when the public method returns.
     */
    private fun runDelayed(function: () -> Unit) {
        Handler(Looper.getMainLooper())
            .postDelayed({ function.invoke() }, 10)
    }

    fun showScreenAfterAuth() {
        runDelayed {
            // Closes the login screen first, so the replayed navigation applies to the stack
            // beneath it.
            super.exit()
            executePendingNavigation()
        }
    }

    fun showMessage(message: String) {
        viewProvider.showMessage(message)
    }

    fun hideMessage() {
        viewProvider.hideProgress()
    }

    override fun exit() {
        runDelayed {
            super.exit()
        }
    }

    fun backToScreen(screen: OneXScreen?) {
        runDelayed {
            if (!navigateWithAuthCheck(screen, ScreenNavigateType.BACK_TO)) super.backTo(screen)
        }
    }

    fun logout() {
        logout.invoke()
    }

    fun navigateToAction(action: () -> Unit) {
        runDelayed {
            // An action has no screen, so checkAuth alone decides whether it is stored or run now.
            if (!navigateWithAuthCheck(navigateType = ScreenNavigateType.CUSTOM_ACTION, function = action)) action()
        }
    }

    fun navigateToScreen(screen: OneXScreen?) {
        runDelayed {
            if (!navigateWithAuthCheck(screen, ScreenNavigateType.NAVIGATE_TO))
                super.navigateTo(screen)
        }
    }

    fun showProgress() {
        viewProvider.showProgress()
    }

    fun hideProgress() {
        viewProvider.showEmpty()
    }

    fun reboot() {
        reboot.invoke()
    }

    fun replaceScreenOrLogin(screen: OneXScreen?) {
        runDelayed {
            if (!navigateWithAuthCheck(screen, ScreenNavigateType.REPLACE)) super.replaceScreen(screen)
        }
    }

    fun showLoginScreen() {
        runDelayed {
            super.navigateTo(loginScreen)
        }
    }

    /**
     * A null stored screen or a NOT_SET type does nothing, but the store is still cleared, so a
     * second call cannot replay the same move.
     */
    private fun executePendingNavigation() {
        if (dataStore.navigateType == ScreenNavigateType.CUSTOM_ACTION) {
            dataStore.targetAction.invoke()
        } else {
            dataStore.screen?.let { screen ->
                when (dataStore.navigateType) {
                    ScreenNavigateType.REPLACE -> {
                        super.replaceScreen(screen)
                    }
                    ScreenNavigateType.NEW_ROOT -> {
                        super.newRootScreen(screen)
                    }
                    ScreenNavigateType.NAVIGATE_TO -> {
                        super.navigateTo(screen)
                    }
                    ScreenNavigateType.BACK_TO -> {
                        super.navigateTo(screen)
                    }
                    ScreenNavigateType.NOT_SET -> Unit
                    else -> Unit
                }
            }
        }
        clearDataStore()
    }

    // Stores the pending navigation and opens the login screen when authorization is needed.
    private fun navigateWithAuthCheck(
        screen: OneXScreen? = null,
        navigateType: ScreenNavigateType,
        function: () -> Unit = {}
    ): Boolean {
        // Stores the move only if the screen is null or requires auth and checkAuth returns true;
        // false lets the caller run the plain Cicerone operation.
        return if ((screen == null || screen.requiresAuth()) && checkAuth()) {
            dataStore.screen = screen
            dataStore.targetAction = function
            dataStore.navigateType = navigateType
            super.navigateTo(loginScreen)
            true
        } else {
            false
        }
    }

    private fun clearDataStore() {
        dataStore.clear()
    }

    companion object

}
