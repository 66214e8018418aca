/*
 * Declares the screen contract a presenter drives for a wheel game: setting the wheel radius,
 * running and resetting the spin, toggling the spin and bet controls, and showing win or loss
 * amounts, history and spin results. It extends the bonuses view contract, so those commands go
 * through the same view.
 */
package com.melvorix.torsaria.features.telderio

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import app.roulette.model.RouletteBet
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy keeps only the latest call of each method in the view state and replays it when a view
 * attaches again.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TeldeRioView : NewOneXBonusesView {
    fun setRadiusCoef(coef: Float)
    fun startSpinAnimation()
    fun onSpinFinished()
    fun resetWheel()
    fun unlockButtons()
    fun showWheel()
    fun hideSpinButton()
    fun showSpinButton()
    fun showLoseMoney(winValue: Double, currencySymbol: String)
    fun showWinMoney(winValue: Double, currencySymbol: String)
    fun showBallHistory(rouletteBets: List<RouletteBet>, rouletteBet: RouletteBet)
    fun showHistory(sections: List<RouletteBet>)
    fun showGameResult(
        winValue: Double,
        rouletteBets: List<RouletteBet>,
        lastSpin: String,
        currency: String,
        isAutoSpinAllowed: Boolean
    )
    fun showBetResult(winValue: Int)
    fun showCurrentBet()
    fun setBetEnabled(isEnabled: Boolean)
    fun hideBetViews()
    fun showSpinResult(
        rouletteBets: List<RouletteBet>,
        winValue: Double,
        accountId: String,
        resultName: Boolean
    )
}
