/*
 * Gson model of a round's state as read from a BaseCasinoResponse. It holds the trump, the bot and
 * player cards and counts, the table and thrown-in cards for this and the last round, turn and
 * status flags, bet and win sums, and an optional lucky-wheel bonus.
 */
package com.melvorix.torsaria.features.fenlelia.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse
import com.melvorix.torsaria.features.twentyone.models.CardSuit

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and fields whose
 * keys are missing from the JSON keep these defaults (empty lists, 0, false, an empty betId). The
 * card lists and their elements are nullable, so readers must handle both. As a data class,
 * equals, hashCode and copy cover only these constructor properties, not anything inherited from
 * BaseCasinoResponse.
 */
data class FenleliaState(
        @SerializedName("Trump") val trump: CardSuit? = null,
        @SerializedName("TrumpValue") val trumpValue: Int = 0,
        @SerializedName("FirstCard") val firstCard: CasinoCard? = null,
        @SerializedName("BotCardsCount") val botCardsCount: Int = 0,
        @SerializedName("LastBotDraw") val lastBotDraw: Int = 0,
        @SerializedName("PlayerCads") val playerCads: List<CasinoCard?>? = ArrayList(),
        @SerializedName("LastPlayerDraw") val lastPlayerDraw: Int = 0,
        @SerializedName("CurrentTableCards") val currentTableCards: List<CasinoCard?>? = ArrayList(),
        @SerializedName("ThrowInCards") val throwInCards: List<CasinoCard?>? = ArrayList(),
        @SerializedName("LastTableCards") val lastTableCards: List<CasinoCard?>? = ArrayList(),
        @SerializedName("ThrowInLastRound") val throwInLastRound: List<CasinoCard?>? = ArrayList(),
        @SerializedName("BotIsAttack") val botIsAttack: Boolean = false,
        @SerializedName("Status") val status: Int = 0,
        @SerializedName("ControlTry") val controlTry: Int = 0,
        @SerializedName("TurnFinished") val turnFinished: Boolean = false,
        @SerializedName("LastRoundWasLose") val lastRoundWasLose: Boolean = false,
        @SerializedName("DeckCardsCount") val deckCardsCount: Int = 0,
        @SerializedName("BetSum") val betSum: Float = 0F,
        @SerializedName("WinSum") val winSum: Float = 0F,
        @SerializedName("BetId") val betId: String = "",
        @SerializedName("BonusId") val bonusId: Long = 0,
        @SerializedName("Bonus") val bonusInfo: LuckyWheelBonus? = null
) : BaseCasinoResponse()
