/*
 * Defines the fixed set of nav-bar tabs, each a singleton with a string tag that keys its router
 * and can be parsed back. fromTag matches a string to its object by exact equality. Any other
 * string, including a lowercase one such as "home", makes it throw IllegalArgumentException.
 */
package org.melvorix.slots.navigation

/**
 * The class is open, so other subclasses can exist, but fromTag only ever returns the ten objects
 * listed here.
 */
open class NavigationScreen(internal val tag: String) {

    object SlotsScreen : NavigationScreen("SLOTS")

    object CasinoScreen : NavigationScreen("CASINO")

    object GamesScreen : NavigationScreen("GAMES")

    object PromotionsScreen : NavigationScreen("PROMOTIONS")

    object AccountScreen : NavigationScreen("ACCOUNT")

    object HomeScreen : NavigationScreen("HOME")

    object StocksScreen : NavigationScreen("STOCKS")

    object CashbackScreen : NavigationScreen("CASHBACK")

    object FavoritesScreen : NavigationScreen("FAVORITES")

    object AccountGamesScreen : NavigationScreen("ACCOUNT_GAMES")

    companion object {
        fun fromTag(tag: String): NavigationScreen = when (tag) {
            HomeScreen.tag -> HomeScreen
            SlotsScreen.tag -> SlotsScreen
            PromotionsScreen.tag -> PromotionsScreen
            AccountScreen.tag -> AccountScreen
            CashbackScreen.tag -> CashbackScreen
            FavoritesScreen.tag -> FavoritesScreen
            StocksScreen.tag -> StocksScreen
            GamesScreen.tag -> GamesScreen
            CasinoScreen.tag -> CasinoScreen
            AccountGamesScreen.tag -> AccountGamesScreen
            else -> throw IllegalArgumentException("unsupported tag")
        }
    }

}
