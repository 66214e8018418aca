/*
 * Gson-mapped server reply to a spin, holding a bet status, a win amount, a grid of symbol values
 * and winning line indices. Each field stays 0, 0.0 or null when its key is absent. The setters
 * are private, so only deserialization fills the fields, and toSolnoBexResult later turns this
 * into a result with non-null lists.
 */
package com.melvorix.torsaria.features.slots.solnobex.model

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class SolnoBexResponse : BaseCasinoResponse() {
    @SerializedName("SB")
    var betStatus = 0
        private set

    @SerializedName("SW")
    var sumWin = 0.0
        private set

    @SerializedName("GF")
    var slotsResult: List<List<Int>>? = null
        private set

    @SerializedName("WL")
    var winLines: List<Int>? = null
        private set

    /**
     * Only these four declared fields are compared. Double.compare makes NaN equal to itself and
     * 0.0 differ from -0.0, and hashCode below uses the same bit-level view.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SolnoBexResponse &&
                betStatus == other.betStatus &&
                java.lang.Double.compare(sumWin, other.sumWin) == 0 &&
                slotsResult == other.slotsResult &&
                winLines == other.winLines
    }

    override fun hashCode(): Int {
        var result = betStatus
        val temp: Long = java.lang.Double.doubleToLongBits(sumWin)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        result = 31 * result + (slotsResult?.hashCode() ?: 0)
        result = 31 * result + (winLines?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SolnoBexResponse(betStatus=$betStatus, " +
                "sumWin=$sumWin, slotsResult=$slotsResult, winLines=$winLines)"
    }
}
