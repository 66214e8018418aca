/*
 * Lists the main navigation tabs and maps each tab to its NavigationScreen through an exhaustive
 * when, so every tab has exactly one destination.
 */
package org.melvorix.slots.presentation.main

import org.melvorix.slots.navigation.NavigationScreen

enum class MainTab {
    SLOTS,
    CASINO,
    GAMES,
    PROMOTIONS,
    ACCOUNT,
    HOME,
    STOCKS,
    CASHBACK,
    FAVORITES,
    ACCOUNT_GAMES;

    /**
     * The when has no else branch, so adding a tab fails to compile until its screen is mapped
     * here.
     */
    fun getNavigationScreen(): NavigationScreen = when (this) {
        SLOTS -> NavigationScreen.SlotsScreen
        CASINO -> NavigationScreen.CasinoScreen
        GAMES -> NavigationScreen.GamesScreen
        PROMOTIONS -> NavigationScreen.PromotionsScreen
        ACCOUNT -> NavigationScreen.AccountScreen
        HOME -> NavigationScreen.HomeScreen
        STOCKS -> NavigationScreen.StocksScreen
        CASHBACK -> NavigationScreen.CashbackScreen
        FAVORITES -> NavigationScreen.FavoritesScreen
        ACCOUNT_GAMES -> NavigationScreen.AccountGamesScreen
    }
}
