package org.melvorix.slots.games.promo.jackpot

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The jackpot screen: the four jackpot sums with their currency, or the banner for a guest.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface JackpotView : BaseNewView {

    fun showBonusValues(hour: String, day: String, week: String, month: String, currencySymbol: String)

    fun showUnauthState(isAuth: Boolean)
}
