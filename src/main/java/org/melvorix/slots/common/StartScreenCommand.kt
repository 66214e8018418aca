package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.main.BottomNavigationFragment
import org.melvorix.ui_common.router.OneXScreen

/** The root of the older start screen: the bottom bar, opened on [startScreen]. */
class StartScreenCommand(
    private val startScreen: BottomNavigationFragment.StartScreen = BottomNavigationFragment.StartScreen.DEFAULT
) : OneXScreen() {

    override fun getFragment(): Fragment = BottomNavigationFragment(startScreen)

    override fun requiresAuth() = false
}
