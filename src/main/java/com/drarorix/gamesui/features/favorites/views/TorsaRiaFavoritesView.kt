/*
 * Declares the favourites screen's view calls and, through annotations, how Moxy replays each one
 * to a reattached view.
 */
package com.drarorix.gamesui.features.favorites.views

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation, such as setGames and the visibility pair, inherit
 * AddToEndSingle from this default.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TorsaRiaFavoritesView : BaseNewView {

    /**
     * Hiding and showing are two methods rather than one flag, so the view state keeps both
     * commands.
     */
    fun setInVisibleGames()
    fun setVisibleGames()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openNativeGame(gameType: TorsaRiaType, gameName: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun startWebGameActivity(gameId: Long, walletId: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showNoBalancesError()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showBalancesListDialog(balances: List<WalletForGame>, selectedPosition: Int)

    /**
     * Each list setter replaces only its own earlier command when queued.
     */
    fun setGames(games: List<GpResult>)
    fun setFavoriteGames(favoriteGames: List<FavoriteGame>)
}
