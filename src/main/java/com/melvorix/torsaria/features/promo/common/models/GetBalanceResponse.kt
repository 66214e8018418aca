/*
 * Gson model for the balance reply, mapping the server's short JSON keys onto readable fields
 * inside the shared games response wrapper.
 */
package com.melvorix.torsaria.features.promo.common.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class GetBalanceResponse : GamesBaseResponse<GetBalanceResponse.Value>() {

    /**
     * Every property has a default, so Gson can build the object and leave missing keys at zero or
     * false; GetBalanceResult reads accountId and balanceNew from the inherited
     * BaseCasinoResponse.
     */
    data class Value(
        @SerializedName("UI")
        var userId: Long = 0,

        @SerializedName("PR")
        var priceRotation: Float = 0F,

        @SerializedName("PT")
        var bonusBalance: Int = 0,

        @SerializedName("RT")
        var rotationCount: Int = 0,

        @SerializedName("ZP")
        var ban: Boolean = false
    ) : BaseCasinoResponse()
}
