/*
 * Main response read by Gson. Balance, rating, game count and user id are primitives that default
 * to zero, while the nested game state, quest info and rating info stay null when their keys are
 * missing.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.annotations.SerializedName

class SantaResponse {
    @SerializedName("BM")
    var currentBalance = 0.0
    @SerializedName("PT")
    var userRate: Long = 0
    @SerializedName("BL")
    var availableGames: Long = 0
    @SerializedName("UI")
    var userId: Long = 0
    @SerializedName("GM")
    var gameState: SantaGameState? = null
    /**
     * "SR" "информация о квестах" (QuestsInfo)
     * */
    @SerializedName("SR")
    var questsInfo: QuestsInfo? = null
    /**
     * "RL" "информация о рейтинге" (AllRateInfo)
     * */
    @SerializedName("RL")
    var rateInfo: AllRateInfo? = null
}
