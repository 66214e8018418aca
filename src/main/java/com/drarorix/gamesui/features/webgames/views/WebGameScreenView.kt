package com.drarorix.gamesui.features.webgames.views

import app.bet2.Bonus
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import webgamejs.MarioView

/**
 * The web game screen as WebGamePresenter drives it (WebGameActivity): the page and its script
 * calls, the balance, the bonus button and panel, the splash. Every command runs once unless a
 * method sets another strategy; what a recreated screen must show again is kept (AddToEndSingle).
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface WebGameScreenView : BaseNewView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addJsInterface(webGameJsInterface: MarioView, name: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadGame(gameUrl: String, token: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateBalance(amount: Double, currency: String, accountName: String)

    fun refreshGameState()

    fun showChangeBalanceDialog(withBonus: Boolean)

    fun selectBonus(bonus: Bonus)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectedBonus(bonus: Bonus)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBonuses(bonuses: List<Bonus>, showButton: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSplash()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoader()

    /**
     * Dropped when no view is attached, so a game is never opened late.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openGameScreen(gameType: TorsaRiaType, name: String)

    fun showBonus(bonusId: Int, bonusAccountId: Long)

    fun destroyBonus()

    fun setBonusCodeIcon(bonusCode: String, bonusId: String)

    fun setActiveAccount(bonusAccountId: Long)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBonusButtonVisible(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBalanceLocked(locked: Boolean)

    /**
     * Dropped when no view is attached, like openGameScreen.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startGameWithoutBonus(gameId: Int, accountId: Long)

    fun hideBonusPanel()

    fun showConnectionErrorDialog()
}
