/*
 * EvbeTix screen view contract: hide progress, or show a game, an error or an empty state.
 */
package app.evbetix.view

import app.promocode.PromoCodeModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

/**
 * Commands are delivered once and are not replayed when a view reattaches.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface EvbeTixMvpView : SecurityView {
    fun hideProgress()
    fun showGame(game: PromoCodeModel)
    fun showError()
    fun showEmpty()
}
