/*
 * Moxy view contract for the games screen: methods default to OneExecutionStateStrategy, so each
 * command runs once and isn't replayed when a view reattaches, while showError uses
 * AddToEndStrategy and stays queued for replay. SkipStrategy methods run only on a view attached
 * at the time and are otherwise dropped.
 */
package app.ui.casino

import casino.games.FavoriteGame
import casino.games.GameCategory
import app.content.Banner
import casinobase.CasinoBaseView
import java.io.File
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface GamesView : CasinoBaseView {
    fun setLoading(isLoading: Boolean)
    fun setRefreshing(isRefreshing: Boolean)
    fun setEmptyVisible(isVisible: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showContent()
    @StateStrategyType(AddToEndStrategy::class)
    fun showError()
    @StateStrategyType(SkipStrategy::class)
    fun showMessage(message: String, category: GameCategory)
    fun openBannerGame(banner: Banner, gameName: String)
    fun showBalance(balanceValue: String, balanceSymbol: String)
    fun selectItem(item: Int)
    fun showCategories(categories: List<Banner>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGameList(games: List<FavoriteGame>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openGame(game: FavoriteGame)
    fun shareFile(file: File)
    @StateStrategyType(SkipStrategy::class)
    fun hideKeyboard()
}
