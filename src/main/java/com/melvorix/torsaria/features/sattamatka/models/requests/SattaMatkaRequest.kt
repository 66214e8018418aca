/*
 * Builds the request body for one Satta Matka play. The two number lists, the position count and
 * the chosen positions go out under their own JSON keys. Bet, bonus, wallet, language and server
 * type are handed to BaseBonusRequest, with additionalInfo always empty.
 */
package com.melvorix.torsaria.features.sattamatka.models.requests

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType

/**
 * Gson writes only the four private fields under their SerializedName keys; the other constructor
 * parameters are not fields and reach the JSON only through the base class.
 */
class SattaMatkaRequest(
        @SerializedName("USR1")
        private val firstNumbersList: List<Int>,
        @SerializedName("USR2")
        private val secondNumbersList: List<Int>,
        @SerializedName("CP")
        private val choosePositionsCount: Int,
        @SerializedName("POS")
        private val choosePositions: List<Int>,
        betSum: Float,

        bonusId: Long,
        bonusType: LuckyWheelBonusType,
        activeId: Long,
        lng: String,
        serverType: Int
) : BaseBonusRequest(
        bonus = bonusId,
        bonusType = bonusType,
        bet = betSum,
        walletId = activeId,
        additionalInfo = emptyList(),
        lng = lng,
        whence = serverType
)
