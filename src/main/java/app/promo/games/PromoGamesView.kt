/*
 * Screen contract for the promo games list. OneExecutionStateStrategy runs each command once and
 * does not replay it on reattach.
 */
package app.promo.games

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface PromoGamesView : WelmeTecMvpView {
    fun showPromoItems(items: List<PromoGameType>)
    fun showPromoGame(item: PromoGameType)
}
