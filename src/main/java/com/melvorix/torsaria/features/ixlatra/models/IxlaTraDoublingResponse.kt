/*
 * Gson-mapped response for a doubling round, read from the keys AN, GI, SB and SW on top of
 * BaseCasinoResponse. Equality, hash and text cover only these four fields.
 */
package com.melvorix.torsaria.features.ixlatra.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class IxlaTraDoublingResponse : BaseCasinoResponse() {

    @SerializedName("AN")
    var step = 0
        /**
         * With private setters, only this class or Gson's reflection, which writes the fields
         * directly, assigns the values.
         */
        private set

    @SerializedName("GI")
    var betId: String? = null
        private set

    @SerializedName("SB")
    var gameStatus = 0
        private set

    @SerializedName("SW")
    var sumWin = 0f
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IxlaTraDoublingResponse) return false

        if (step != other.step) return false
        if (betId != other.betId) return false
        if (gameStatus != other.gameStatus) return false
        // compareTo is used rather than != so that NaN equals NaN and 0f differs from -0f, which
        // matches toBits in hashCode.
        if (sumWin.compareTo(other.sumWin) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = step
        result = 31 * result + (betId?.hashCode() ?: 0)
        result = 31 * result + gameStatus
        result = 31 * result + sumWin.toBits()
        return result
    }

    override fun toString(): String =
            "IxlaTraDoublingResponse(step=$step, betId=$betId, gameStatus=$gameStatus, sumWin=$sumWin)"

}
