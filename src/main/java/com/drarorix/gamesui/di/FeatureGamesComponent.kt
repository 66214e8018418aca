/*
 * Declares the injection entry points of the games feature. Each inject method takes exactly one
 * fragment from the feature's screens, and createWebGameComponent derives a separate
 * WebGameComponent from a WebGameModule instead of filling a fragment. An instance of this
 * interface is handed out through FeatureGamesComponentProvider.
 */
package com.drarorix.gamesui.di

import com.drarorix.gamesui.features.bingo.fragments.BingoFragment
import com.drarorix.gamesui.features.bingo.fragments.BingoGamesFragment
import com.drarorix.gamesui.features.bonuses.fragments.TorsaRiaBonusesFragment
import com.drarorix.gamesui.features.cashback.fragments.CashbackChoosingFragment
import com.drarorix.gamesui.features.cashback.fragments.TorsaRiaCashBackFragment
import com.drarorix.gamesui.features.daily.fragments.DailyPrizesFragment
import com.drarorix.gamesui.features.daily.fragments.DailyTournamentFragment
import com.drarorix.gamesui.features.daily.fragments.DailyWinnerFragment
import com.drarorix.gamesui.features.dailyquest.fragments.DailyQuestFragment
import com.drarorix.gamesui.features.favorites.fragments.TorsaRiaFavoritesFragment
import com.drarorix.gamesui.features.games.fragments.TorsaRiaAllGamesFragment
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFilterFragment
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFragment
import com.drarorix.gamesui.features.jackpot.fragments.JackpotFragment
import com.drarorix.gamesui.features.onexgifts.fragments.OneXGiftsBoardFragment
import com.drarorix.gamesui.features.onexgifts.fragments.OneXGiftsQuestsFragment
import com.drarorix.gamesui.features.promo.fragments.TorsaRiaPromoFragment
import com.drarorix.gamesui.features.webgames.di.WebGameComponent
import com.drarorix.gamesui.features.webgames.di.WebGameModule
import com.drarorix.gamesui.features.daldevia.ui.DaldeViaFragment

/**
 * Each inject method is bound to one concrete fragment type through its parameter, so a screen
 * added to the feature needs its own method here with that fragment as the parameter.
 */
interface FeatureGamesComponent {

    fun injectGames(torsaRiaFragment: TorsaRiaFragment)
    fun injectFavorites(torsaRiaFavoritesFragment: TorsaRiaFavoritesFragment)
    fun injectAllGames(torsaRiaAllGamesFragment: TorsaRiaAllGamesFragment)
    fun injectCashBack(torsaRiaCashBackFragment: TorsaRiaCashBackFragment)
    fun injectCashbackChoosing(cashbackChoosingFragment: CashbackChoosingFragment)
    fun injectBonuses(torsaRiaBonusesFragment: TorsaRiaBonusesFragment)
    fun injectPromo(torsaRiaPromoFragment: TorsaRiaPromoFragment)

    fun injectDailyWinner(dailyWinnerFragment: DailyWinnerFragment)
    fun injectDailyPrizes(dailyPrizesFragment: DailyPrizesFragment)
    fun injectBingoGames(bingoGamesFragment: BingoGamesFragment)
    fun injectBingo(bingoFragment: BingoFragment)

    fun injectJackpot(jackpotFragment: JackpotFragment)

    fun injectDailyTournament(dailyTournamentFragment: DailyTournamentFragment)
    fun injectDaldeVia(daldeViaFragment: DaldeViaFragment)
    fun injectDailyQuest(dailyQuestFragment: DailyQuestFragment)
    fun injectGamesFilter(gamesFilterFragment: TorsaRiaFilterFragment)
    fun injectGiftsBoard(fragment: OneXGiftsBoardFragment)
    fun injectGiftsQuests(fragment: OneXGiftsQuestsFragment)

    /**
     * This is the only member that returns something. It yields a new WebGameComponent for the
     * given WebGameModule rather than injecting into a screen.
     */
    fun createWebGameComponent(webGameModule: WebGameModule): WebGameComponent

}
