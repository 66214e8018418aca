/*
 * Commands a presenter sends to a game screen through Moxy; the latest call of each command is
 * kept and replayed when the view reattaches.
 */
package app.di.profile2

import app.geo2.Country
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

@StateStrategyType(AddToEndSingleStrategy::class)
interface GalbeZoView : SecurityView {
    fun showGameResult(result: String, status: Country)
    fun onGameFinished()
    fun setAutoPlay(isAutoPlay: Boolean)
    fun showProgress(isLoading: Boolean)
}
