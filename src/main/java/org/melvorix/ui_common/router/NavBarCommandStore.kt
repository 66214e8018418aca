/*
 * Holds nav bar state in a BehaviorSubject, seeded with a Popular screen type and visible set to
 * false.
 */
package org.melvorix.ui_common.router

import io.reactivex.subjects.BehaviorSubject

class NavBarCommandStore {

    private var commandState: BehaviorSubject<NavBarCommandState> = BehaviorSubject.createDefault(DEFAULT_NAV_BAR_COMMAND_STATE)

    companion object {
        private val popularCommand = ScreenType.Popular()
        private val DEFAULT_NAV_BAR_COMMAND_STATE = NavBarCommandState(popularCommand, false)
    }

}
