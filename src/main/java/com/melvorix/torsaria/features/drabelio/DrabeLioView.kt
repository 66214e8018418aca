/*
 * Declares the view contract for a card game screen on top of the shared bonuses view. It adds win
 * and lose results carrying nested card lists, a new-bet prompt and two calls that lock controls.
 * The class annotation gives every call AddToEndSingleStrategy by default.
 */
package com.melvorix.torsaria.features.drabelio

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.drabelio.model.PharaohsCardType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DrabeLioView : NewOneXBonusesView {
    fun showLoseGame(
        cards: List<List<PharaohsCardType>>,
        cardType: PharaohsCardType,
        message: String,
        amount: Float,
        hasBonus: Boolean
    )

    fun disableAccountChoose()
    fun showWinGame(
        cards: List<List<PharaohsCardType>>,
        cardType: PharaohsCardType,
        winAmount: Float,
        message: String,
        multiplier: Float,
        hasBonus: Boolean
    )

    fun showNewBet()
    fun disableManageButtons()
}
