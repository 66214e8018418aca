/*
 * Extends NewOneXBonusesView with the calls a presenter makes to drive one game round on screen,
 * from enabling bets to showing the result and stopping. BranoDexView$$State implements it to
 * queue and replay these calls.
 */
package com.melvorix.torsaria.features.branodex

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.branodex.models.UserInfoDiceResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation default to AddToEndSingleStrategy, so a view that attaches
 * later gets the latest call of each kind.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BranoDexView : NewOneXBonusesView {

    fun enableBetAndSettingsView(enabled: Boolean)

    fun setCountLeft(countLeft: Int)

    fun updateBetField(betValue: Float)

    fun endGame(winAmount: Double, isWin: Boolean)

    /**
     * Sets new md5 result
     *
     * @param md5Hash new md5 hash
     */

    fun setMd5Result(md5Hash: String, seed: String)

    fun setUserInfo(userInfoValue: UserInfoDiceResponse.Value, currency: String)

    fun forceStop()

    fun finallyStop()

    //region start game sequence
    override fun startGame()

    //endregion

    fun updateBalance(userInfo: UserInfoDiceResponse, currency: String)

}
