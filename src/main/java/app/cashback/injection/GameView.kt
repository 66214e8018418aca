/*
 * Declares the screen commands a game view accepts, from game state and favorites to bonus and
 * cashback info, progress and auth state. Under the interface-wide Moxy AddToEndSingleStrategy,
 * each command replaces its earlier call in the view state and is replayed when a view reattaches.
 */
package app.cashback.injection

import cashback.CashBackInfoModel
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameTypeItem
import games.base.GamesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameView : GamesView {
    /**
     * Overrides the interface strategy so the bonus dialog is shown once and not replayed after
     * the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBonusDialog()
    fun showGameState(gameType: GameTypeItem, isBonusAccount: Boolean, shortName: String, accountName: String)
    fun setFavoriteState(isFavorite: Boolean)
    fun showGameInfo(gameInfoModel: CashBackInfoModel, percentage: String)
    fun showBonusInfo(gameType: GameTypeItem, freeBetsCount: String, winBonusAmount: String)
    fun showGameStatus(gameType: GameTypeItem, freeBetsCount: Boolean, winBonusAmount: String, status: String)
    fun showWaiting()
    fun showProgress(visible: Boolean)
    fun updateAuthorizedState(isAuthorized: Boolean)
    fun showCashbackContent(show: Boolean)
}
