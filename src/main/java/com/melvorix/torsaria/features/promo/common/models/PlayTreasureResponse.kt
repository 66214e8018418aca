/*
 * Gson model of the treasure play reply, including the points won under SW.
 */
package com.melvorix.torsaria.features.promo.common.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse

class PlayTreasureResponse : GamesBaseResponse<PlayTreasureResponse.Value>() {

    /**
     * This value does not extend BaseCasinoResponse, unlike the other promo values, so it carries
     * no account id or balance.
     */
    data class Value(
        @SerializedName("UI")
        var userId: Long = 0,

        @SerializedName("PT")
        var bonusBalance: Int = 0,

        @SerializedName("RT")
        var rotationCount: Int = 0,

        @SerializedName("SW")
        var winPoints: Int = 0
    )
}
