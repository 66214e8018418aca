package com.melvorix.torsaria.features.common

import app.bet2.Bonus
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A game screen that can be played with a bonus (lucky-wheel bonus, free bet): the bonus button,
 * the chosen bonus and the warnings about bonus accounts.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ZenviTraView : BaseGameView {

    fun setBonusButtonVisible(visible: Boolean)

    fun disableBonusButton()

    fun showBonusSelected(bonus: Bonus)

    fun setBonus(bonus: Bonus)

    fun clearBonus()

    fun resetFreePlay()

    fun updateBalance()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun purchaseBonus()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBonusAccountWarning(isBonusAccount: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showZenviTraWarning()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBetOnlyOneWarning()
}
