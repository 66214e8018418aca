/*
 * Gson model of the pay-rotation reply, giving the user id, bonus balance and rotation count under
 * short keys.
 */
package com.melvorix.torsaria.features.promo.common.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class PayRotationResponse : GamesBaseResponse<PayRotationResponse.Value>() {

    /**
     * Account id and new balance come from BaseCasinoResponse, which PayRotationResult reads, and
     * the defaults leave missing keys at zero.
     */
    data class Value(
        @SerializedName("UI")
        var userId: Long = 0,

        @SerializedName("PT")
        var bonusBalance: Int = 0,

        @SerializedName("RT")
        var rotationCount: Int = 0
    ) : BaseCasinoResponse()
}
