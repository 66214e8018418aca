/*
 * Declares the screen a presenter drives to show bonus info, balance, loading and progress, toggle
 * buttons and status, and close.
 */
package bonusview

import app.balance2.ZenviTraResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command runs once on an attached view and is not replayed when the view is reattached.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface BonusView : WelmeTecMvpView {
    fun showBonusInfo(bonus: ZenviTraResult)
    fun showLoading()
    fun showBalance(gameType: GameType)
    fun setButtonsEnabled(enabled: Boolean)
    fun showProgress(show: Boolean)
    fun onBackPressed()
    fun setStatus(status: Int, enable: Boolean)
    fun close()
}
