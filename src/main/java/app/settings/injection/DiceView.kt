/*
 * Screen commands for a dice game covering betting, control blocking, autoplay, loading, reset and
 * sound.
 */
package app.settings.injection

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Applies to every method: each call runs once and is queued if no view is attached.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface DiceView : WelmeTecMvpView {

    fun setBetButtonEnabled(enabled: Boolean)

    fun setControlsState(blocked: Boolean, isAutoPlay: Boolean)

    fun setAutoPlay(isActive: Boolean)

    fun setLoading(isLoading: Boolean)

    fun resetGame()

    fun setSoundEnabled(enabled: Boolean)
}
