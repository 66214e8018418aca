/*
 * View contract for the bonuses screen: it inherits the shared games view calls and adds
 * setBonuses, whose calls default to AddToEndSingle replay.
 */
package org.melvorix.slots.games.promo.bonus

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelZenviTraName
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.base.BaseGamesView

@StateStrategyType(AddToEndSingleStrategy::class)
interface BonusItemView : BaseGamesView {

    fun setBonuses(bonuses: List<LuckyWheelZenviTraName>)
}
