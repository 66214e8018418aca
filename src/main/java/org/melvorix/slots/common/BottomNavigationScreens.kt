package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.account.main.AccountFragment
import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.maincasino.MainCasinoFragment
import org.melvorix.slots.games.NavigationGamesFragment
import org.melvorix.slots.main.BottomNavigationFragment
import org.melvorix.slots.stocks.navigation.NavigationStocksFragment
import org.melvorix.ui_common.router.OneXScreen

/*
 * The bottom bar tabs of the older screen set (main.BottomNavigationFragment), each the root of
 * that bar's own router, as the newer set's navigation.AppScreens.AccountScreen and StocksScreen.
 */

/** A casino section (slots or live casino). */
class SectionScreen(private val category: CategoryCasinoGames) : OneXScreen() {
    override fun getFragment(): Fragment = MainCasinoFragment.newInstance(category)

    override fun requiresAuth() = false
}

/** The games tab: the games list and the games promotions. */
class CategoryScreen : OneXScreen() {
    override fun getFragment(): Fragment = NavigationGamesFragment()

    override fun requiresAuth() = false
}

/** The promotions pager. */
class StocksScreen : OneXScreen() {
    override fun getFragment(): Fragment = NavigationStocksFragment()

    override fun requiresAuth() = false
}

/** The account card. */
class AccountScreen : OneXScreen() {
    override fun getFragment(): Fragment = AccountFragment()

    override fun requiresAuth() = false
}

/** The bottom-bar host opened on one of its tabs. */
class NavigationScreen(private val startScreen: BottomNavigationFragment.StartScreen) : OneXScreen() {
    override fun getFragment(): Fragment = BottomNavigationFragment(startScreen)

    override fun requiresAuth() = false
}
