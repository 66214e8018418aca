/*
 * Holds one round as decoded from JSON: balances before and after it, the stake, two cards, the
 * game id, a win status and payout factors for the less, equal and more outcomes.
 */
package com.melvorix.torsaria.features.calrilor.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and Gson leaves any key
 * missing from the JSON at its default.
 */
class CalriLorGame(
    @SerializedName("BalanceAfter") val balanceAfter: Double = 0.0,
    @SerializedName("BalanceBefore") val balanceBefore: Double = 0.0,
    @SerializedName("Bet") private val bet: Float = 0f,
    @SerializedName("FC") val firstCard: PokerCard? = null,
    @SerializedName("GI") val gameId: String? = null,
    @SerializedName("SC") val secondCard: PokerCard? = null,
    @SerializedName("WS") private val winStatus: Int = 0,
    @SerializedName("FactEqual") val equal: Float = 0f,
    @SerializedName("FactLess") val less: Float = 0f,
    @SerializedName("FactMore") val more: Float = 0f
) : BaseCasinoResponse()
