/*
 * Response envelope whose Value payload carries one play outcome; winnings may be absent here, and
 * PlayLotteryResult rejects that case.
 */
package com.melvorix.torsaria.features.promo.lottery.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse

class PlayLotteryResponse : GamesBaseResponse<PlayLotteryResponse.Value>() {

    /**
     * Fields are read from short JSON keys; winnings is nullable because Gson leaves a missing key
     * as null.
     */
    data class Value(
        @SerializedName("UI")
        val userId: Long,
        @SerializedName("PT")
        val bonusBalance: Int,
        @SerializedName("RT")
        val rotationCount: Int,
        @SerializedName("SW")
        val winPoints: Int,
        @SerializedName("AW")
        val winnings: List<Int>?
    )
}
