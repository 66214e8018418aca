/*
 * Moxy view for a game list screen that shows slot choices or an empty state, and turns betting on
 * or off.
 */
package app.registration.injection

import game_config.RegistrationChoiceSlots
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface DrabeLioView : WelmeTecMvpView {

    /**
     * Each command is queued until a view attaches, runs once, then is dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGameList(gameList: List<RegistrationChoiceSlots>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyState()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setBetEnabled(isBetEnabled: Boolean)
}
