package com.melvorix.torsaria.features.galbezo.presentation

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import gamestate.GameState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The wheel-of-chance screen: phase, chance and button states keep their latest call; the spin,
 * the result and the minimum bet run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GalbeZoView : NewOneXBonusesView {

    /**
     * New currency and balance for the bet field; screens add their own steps after this one.
     */
    fun onBetSettingsUpdated(
        currencyValue: Float,
        newBalance: Float,
        gameBonusCurrencyName: String,
        gameBonusType: GameType
    ) {
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun makeMinBet()

    fun setMinBetPending()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun spinWheel(win: Boolean)

    fun setPlayButtonsEnabled(enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showResult(winMoneySum: Double)

    fun setChanceAndAngle(angle: Float, percent: Int)

    fun showState(state: GameState)

    fun setPlayAgainText(balanceNew: Float)
}
