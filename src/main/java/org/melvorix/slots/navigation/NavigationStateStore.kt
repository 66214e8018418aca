package org.melvorix.slots.navigation

import com.github.terrakok.cicerone.Cicerone
import org.melvorix.ui_common.router.AuthGuardRouter

/**
 * getScreen always returns a Cicerone. findScreenState may return null as the first element of its
 * pair.
 */
interface NavigationStateStore {
    fun getScreen(button: NavigationScreen): Cicerone<AuthGuardRouter>
    fun findScreenState(button: NavigationScreen): Pair<Cicerone<AuthGuardRouter>?, Boolean>
    fun clear()
}
