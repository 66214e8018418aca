/*
 * Moxy view contract for the bonuses screen. OneExecutionStateStrategy runs each command once, so
 * none is replayed when the view reattaches.
 */
package app.bonuses3

import app.geo2.Country
import game_config.RegistrationChoiceSlots
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface BonusesView : WelmeTecMvpView {

    fun showBonuses(bonuses: List<RegistrationChoiceSlots>)

    fun showEmptyState()

    fun setGameType(country: Country)
}
