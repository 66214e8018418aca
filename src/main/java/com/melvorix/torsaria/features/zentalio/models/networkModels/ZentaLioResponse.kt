/*
 * Gson target for ZentaLio replies, holding the round result and game state.
 */
package com.melvorix.torsaria.features.zentalio.models.networkModels

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse
import com.melvorix.torsaria.features.zentalio.models.ZentaLioGame
import com.melvorix.torsaria.features.zentalio.models.ZentaLioResult

class ZentaLioResponse : BaseBonusResponse() {
    @SerializedName("Result")
    var result: ZentaLioResult? = null
        /**
         * Private setters mean only deserialization fills these; either stays null when its key is
         * absent from the reply.
         */
        private set
    @SerializedName("Game")
    var zentaLioGame: ZentaLioGame? = null
        private set
}
