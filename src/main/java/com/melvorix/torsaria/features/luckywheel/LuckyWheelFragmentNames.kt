package com.melvorix.torsaria.features.luckywheel

import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment

/**
 * The wheel screen's game balance, shown by the layout's balance_view (filled through
 * showGameInfo). start() fetches the balance the game plays on and shows it, as the screen's
 * updateBalance does.
 */
class GameBalance(private val screen: BaseCasinoBonusFragment) {
    fun start() = screen.updateBalance()
}

/** The game balance of the screen (LuckyWheelFragment.onScreenReady starts it). */
val LuckyWheelFragment.gameBalanceView: GameBalance
    get() = GameBalance(this)
