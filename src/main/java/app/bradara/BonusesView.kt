/*
 * Defines what a presenter may tell a bonuses screen; under SingleStateStrategy each call replaces
 * the queued state, so a reattached view replays only the latest call.
 */
package app.bradara

import app.history2.BradaRaItem
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.gifts.data.models.response.bonus.BonusResponse

@StateStrategyType(value = SingleStateStrategy::class)
interface BonusesView : WelmeTecMvpView {

    fun showProgress(show: Boolean)

    fun showTypes(types: List<BradaRaItem>)

    fun showBonuses(list: List<BonusResponse>)

}
