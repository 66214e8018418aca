/*
 * Receives a spin result from Gson: the coefficient, the win or lose status, the rolled numbers,
 * the winning bet types and the win sum, each null when absent.
 */
package com.melvorix.torsaria.features.telderio.model

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class TeldeRioSpinResponse : BaseCasinoResponse() {

    @SerializedName("CF")
    var coef: Int? = null
        /**
         * A private setter keeps callers read-only, while Gson writes the backing field directly.
         */
        private set

    @SerializedName("SB")
    var gameStatus: TeldeRioGameStatus? = null
        private set

    @SerializedName("RS")
    var result: List<RouletteNumberType>? = null
        private set

    @SerializedName("WL")
    var rouletteWins: List<TeldeRioBetType>? = null
        private set

    @SerializedName("SW")
    var sumWin: Double? = null
        private set
}
