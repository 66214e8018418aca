/*
 * Gson model of the bingo reply, whose Value carries the card's fields, bonuses, card id and the
 * DT and DTC numbers that BingoCardResult subtracts.
 */
package com.drarorix.gamesmodel.bingo.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus

class BingoResponse : GamesBaseResponse<BingoResponse.Value>() {

    data class Value(
        @SerializedName("FL") val fields: List<BingoFieldInfo>?,
        @SerializedName("BB") val bonuses: List<BingoBonusInfo>?,
        @SerializedName("BCID") val bingoCardId: String?,
        @SerializedName("DTC") val dtc: Long,
        @SerializedName("DT") val dt: Long
    )

    /**
     * GNM maps to gameAll and GNMA to gameCount, and BingoCardResult passes both on unchanged.
     */
    data class BingoFieldInfo(
        @SerializedName("FA") val fieldActivate: Boolean,
        @SerializedName("GNM") val gameAll: Int,
        @SerializedName("GNMA") val gameCount: Int,
        @SerializedName("GID") val gameType: Int
    )

    data class BingoBonusInfo(@SerializedName("BN") val bonusItem: LuckyWheelBonus?)
}
