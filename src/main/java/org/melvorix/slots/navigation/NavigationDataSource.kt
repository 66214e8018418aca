/*
 * Holds the current nav-bar state in a BehaviorSubject, so each new subscriber gets the latest
 * value at once. The default tab is read from the payment config once, at construction. Reset
 * pushes that same stored state again rather than rereading the config.
 */
package org.melvorix.slots.navigation

import app.config6.ConfigProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NavigationDataSource(
    private val mainConfigRepository: ConfigProvider
) {
    private val config = mainConfigRepository.getPaymentConfig()

    private val defaultScreen: NavigationScreen = config.mainScreenApp.getNavigationScreen()

    private val DEFAULT_NAV_BAR_COMMAND_STATE = NavBarCommandState(defaultScreen, false)
    private val commandState: BehaviorSubject<NavBarCommandState> = BehaviorSubject.createDefault(DEFAULT_NAV_BAR_COMMAND_STATE)

    fun resetCommandState() {
        commandState.onNext(DEFAULT_NAV_BAR_COMMAND_STATE)
    }

    fun getCommandState() : NavBarCommandState {
        // The fallback covers a null value from the subject, returning the default state.
        return commandState.value ?: DEFAULT_NAV_BAR_COMMAND_STATE
    }

    fun observeCommandState(): Observable<NavBarCommandState> = commandState
    fun setCurrentScreen(
        currentScreenType: NavigationScreen,
        animated: Boolean = false
    ) {
        commandState.onNext(NavBarCommandState(currentScreenType, animated))
    }

    companion object
}
