/*
 * Mutable holder for one pending guarded command: its screen, its type and its action.
 */
package org.melvorix.ui_common.router

class RouterDataStore {

    private var currentScreen: AppScreen? = null
    /**
     * Starts as REPLACE rather than reset's NOT_SET; with no screen stored, executeStoredCommand
     * does nothing in either case.
     */
    private var commandType: NavigationType = NavigationType.REPLACE
    private var pendingAction: () -> Unit = {}

    fun getCurrentScreen() = currentScreen

    fun setCurrentScreen(screen: AppScreen?) {
        currentScreen = screen
    }

    fun getCommandType() = commandType

    fun setCommandType(type: NavigationType) {
        commandType = type
    }

    fun getPendingAction() = pendingAction

    fun setPendingAction(action: () -> Unit) {
        pendingAction = action
    }

    fun reset() {
        currentScreen = null
        pendingAction = {}
        commandType = NavigationType.NOT_SET
    }
}
