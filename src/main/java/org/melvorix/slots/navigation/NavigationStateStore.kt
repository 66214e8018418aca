package org.melvorix.slots.navigation

import navigation.RouterHolder
import org.melvorix.ui_common.router.AuthGuardRouter

/**
 * One router holder per tab. findScreenState also tells whether the holder existed before the call.
 */
interface NavigationStateStore {
    fun getScreen(button: NavigationScreen): RouterHolder<AuthGuardRouter>
    fun findScreenState(button: NavigationScreen): Pair<RouterHolder<AuthGuardRouter>, Boolean>
    fun clear()
}
