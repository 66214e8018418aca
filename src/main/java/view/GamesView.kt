/*
 * Moxy view for the games screen. By default, the latest call of each command is kept and replayed
 * to reattached views. hideContent is skipped when no view is attached, and showRewardDialog runs
 * once without replay.
 */
package view

import app.dailyquest.DailyQuestAdapterItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesView : WelmeTecMvpView {
    fun showGames(games: List<DailyQuestAdapterItem>)
    fun showProgress(show: Boolean)
    fun showEmpty(show: Boolean)
    fun showError(message: String)

    @StateStrategyType(SkipStrategy::class)
    fun hideContent()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRewardDialog()

    fun setButtonEnabled(enabled: Boolean)
}
