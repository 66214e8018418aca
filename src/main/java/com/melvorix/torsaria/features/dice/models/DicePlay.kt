/*
 * Holds the result of one dice round, read from the server's capitalized JSON keys: the dice of
 * the user and dealer, the win status and sum, and the balance.
 */
package com.melvorix.torsaria.features.dice.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse
import com.melvorix.torsaria.features.twentyone.models.BalanceTOne

/**
 * The dice lists are nullable even though they default to empty, so readers must handle null.
 */
class DicePlay(
    @SerializedName("Balance")
    val balance: BalanceTOne? = null,

    @SerializedName("BonusAccount")
    private val bonusAccount: Int = 0,

    @SerializedName("DealerDice")
    val dealerDice: List<Int>? = emptyList(),

    @SerializedName("UserDice")
    val userDice: List<Int>? = emptyList(),

    @SerializedName("WinStatus")
    val winStatus: Int = 0,

    @SerializedName("WinSum")
    val winSum: Double = 0.0
) : BaseCasinoResponse()
