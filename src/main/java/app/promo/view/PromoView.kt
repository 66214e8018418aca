/*
 * Moxy view commands for the promo screen; under AddToEndSingleStrategy, calling a method again
 * replaces its earlier queued call in the view state.
 */
package app.promo.view

import app.cards.CardSuitType
import app.cards.AltaRexResponse
import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoView : ZenviTraView {
    fun showPromoInfo(result: AltaRexResponse)

    fun setProgressVisible10(visible: Boolean)

    fun showTickets(selectedCardSuit: CardSuitType)
}
