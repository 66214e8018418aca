/*
 * Gson model of a game's state, built on BaseCasinoResponse, with the bet, both hands, status, win
 * status, action number and bonus.
 */
package com.melvorix.torsaria.features.twentyone.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

/**
 * The JSON key DillerCards fills dealerCards; both card lists are nullable, so JSON null may reach
 * callers. bonusAccountId is private, and bonus falls back to LuckyWheelBonus.EMPTY.
 */
class UserTOneGame(
    @SerializedName("Bet")
    val bet: Float = 0f,
    @SerializedName("DillerCards")
    val dealerCards: List<CardTOne>? = emptyList(),
    @SerializedName("GameId")
    val gameId: String? = null,
    @SerializedName("Status")
    val status: Int = 0,
    @SerializedName("UserCards")
    val userCards: List<CardTOne>? = emptyList(),
    @SerializedName("WinStatus")
    val winStatus: WinStatus? = null,
    @SerializedName("BonusAccount")
    private val bonusAccountId: Long = 0,
    @SerializedName("ActionNumber")
    val actionNumber: Int = 0,
    @SerializedName("BNINF")
    val bonus: LuckyWheelBonus = LuckyWheelBonus.EMPTY
) : BaseCasinoResponse()
