package com.melvorix.torsaria.features.telrarel.models.response

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

/**
 * Scalar fields stay zero when absent. Lists stay null so that TelrarelResult can reject a
 * response missing them.
 */
class TelrarelResponse : BaseCasinoResponse() {

    @SerializedName("CF")
    var coeffUser: Double = 0.0

    @SerializedName("DC")
    var indexCardDealer: Int = 0

    //Общий результат по игре
    @SerializedName("GF")
    var resultGame: List<CasinoCard>? = null

    @SerializedName("SB")
    var statusGame: Int = 0

    @SerializedName("WA")
    var sumPayments: List<Float>? = null

    @SerializedName("SW")
    var sumWinnings: Float = 0f

    @SerializedName("WL")
    var winnerItem: List<Int>? = null
}
