/*
 * Moxy view contract for the bonus screen. AddToEndSingleStrategy keeps only the latest
 * showBonuses call to replay to a reattached view.
 */
package org.melvorix.slots.feature.promoGames.presentation.bonus

import app.luckywheel.model.LuckyWheelZenviTraNameModel
import games.base.GamesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BonusView : GamesView {

    fun showBonuses(bonuses: List<LuckyWheelZenviTraNameModel>)
}
