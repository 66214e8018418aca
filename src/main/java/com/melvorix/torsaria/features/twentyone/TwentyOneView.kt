/*
 * Declares the twenty-one game screen's view contract: card and game updates, button and bet
 * controls, animation start and end, and the end-game message, on top of inherited bonus-screen
 * calls.
 */
package com.melvorix.torsaria.features.twentyone

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse
import com.melvorix.torsaria.features.twentyone.models.WinStatus
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Default strategy for these methods: only the latest call of each kind is kept for replay to a
 * view.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TwentyOneView : NewOneXBonusesView {
    fun initGame(response: TwentyOneResponse, isNewGame: Boolean)
    fun onCloseGame(response: TwentyOneResponse, isFinished: Boolean)
    fun onOpenCard(response: TwentyOneResponse, isOpen: Boolean)
    fun lastCardAdded(result: Int, state: WinStatus)
    fun enableBottomButtons(enable: Boolean)
    fun twentyOneAnimationStarted()
    fun twentyOneAnimationFinished(result: Int, state: WinStatus)
    fun setBetMinimal()
    fun setBetCurrent()
    fun hideEndGameMessage()
}
