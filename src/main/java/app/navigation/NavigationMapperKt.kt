/*
 * Maps each NavigationScreen value three ways: to a screen class, to a new AppScreen instance for
 * the router, and to the MainTab it selects. The three whens list the same ten cases in the same
 * order, so a new screen needs a branch in each one to stay consistent. Any value not listed falls
 * back to the slots casino screen and the SLOTS tab.
 */
package app.navigation

import casino.games.GameCategory
import org.melvorix.slots.navigation.AccountScreen as AccountGamesScreen
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.navigation.FavoriteScreen
import org.melvorix.slots.navigation.GamesCashBackScreen
import org.melvorix.slots.navigation.HomeScreen
import org.melvorix.slots.navigation.MainStocksScreen
import org.melvorix.slots.navigation.NavigationScreen
import org.melvorix.slots.presentation.main.MainTab
import org.melvorix.ui_common.router.AppScreen

/**
 * Returns a class, not an instance. CasinoScreen and SlotsScreen both give MainCasinoScreen, so
 * the class alone cannot tell those two apart.
 */
fun NavigationScreen.screenToFragmentClass(): Class<*> {
    return when (this) {
        NavigationScreen.AccountScreen -> AppScreens.AccountScreen::class.java
        NavigationScreen.CasinoScreen -> AppScreens.MainCasinoScreen::class.java
        NavigationScreen.GamesScreen -> AppScreens.GamesScreen::class.java
        // PromotionsScreen maps to StocksScreen inside AppScreens, while StocksScreen maps to the
        // separate MainStocksScreen further down.
        NavigationScreen.PromotionsScreen -> AppScreens.StocksScreen::class.java
        NavigationScreen.SlotsScreen -> AppScreens.MainCasinoScreen::class.java
        NavigationScreen.HomeScreen -> HomeScreen::class.java
        NavigationScreen.StocksScreen -> MainStocksScreen::class.java
        NavigationScreen.CashbackScreen -> GamesCashBackScreen::class.java
        NavigationScreen.FavoritesScreen -> FavoriteScreen::class.java
        NavigationScreen.AccountGamesScreen -> AccountGamesScreen::class.java
        else -> AppScreens.MainCasinoScreen::class.java
    }
}

/**
 * Builds a new screen object on every call. CasinoScreen and SlotsScreen share MainCasinoScreen
 * and differ only in its category: LIVE_CASINO versus SLOTS. The fallback matches the SlotsScreen
 * branch.
 */
fun NavigationScreen.createFragmentScreen(): AppScreen {
    return when (this) {
        NavigationScreen.AccountScreen -> AppScreens.AccountScreen()
        NavigationScreen.CasinoScreen -> AppScreens.MainCasinoScreen(GameCategory.LIVE_CASINO)
        NavigationScreen.GamesScreen -> AppScreens.GamesScreen()
        NavigationScreen.PromotionsScreen -> AppScreens.StocksScreen()
        NavigationScreen.SlotsScreen -> AppScreens.MainCasinoScreen(GameCategory.SLOTS)
        NavigationScreen.HomeScreen -> HomeScreen()
        NavigationScreen.StocksScreen -> MainStocksScreen()
        NavigationScreen.CashbackScreen -> GamesCashBackScreen()
        NavigationScreen.FavoritesScreen -> FavoriteScreen()
        NavigationScreen.AccountGamesScreen -> AccountGamesScreen()
        else -> AppScreens.MainCasinoScreen(GameCategory.SLOTS)
    }
}

/**
 * Every listed screen gets its own tab, even where two screens share a fragment class. For
 * example, CasinoScreen gives CASINO and SlotsScreen gives SLOTS.
 */
fun NavigationScreen.toMainTab(): MainTab {
    return when (this) {
        NavigationScreen.AccountScreen -> MainTab.ACCOUNT
        NavigationScreen.CasinoScreen -> MainTab.CASINO
        NavigationScreen.GamesScreen -> MainTab.GAMES
        NavigationScreen.PromotionsScreen -> MainTab.PROMOTIONS
        NavigationScreen.SlotsScreen -> MainTab.SLOTS
        NavigationScreen.HomeScreen -> MainTab.HOME
        NavigationScreen.StocksScreen -> MainTab.STOCKS
        NavigationScreen.CashbackScreen -> MainTab.CASHBACK
        NavigationScreen.FavoritesScreen -> MainTab.FAVORITES
        NavigationScreen.AccountGamesScreen -> MainTab.ACCOUNT_GAMES
        else -> MainTab.SLOTS
    }
}
