/*
 * Gson model of one Resident game, mapping short server keys such as BS, CGS and SAFES to named
 * properties. Equality, hashing and toString are written out by hand over the nine properties
 * declared here. Fields of BaseCasinoResponse take no part in them, so two responses differing
 * only in inherited data compare equal.
 */
package com.melvorix.torsaria.features.stepbystep.resident.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameStatus

class ResidentGameResponse(
    @SerializedName("BS")
    val betSum: Float = 0F,
    @SerializedName("CGS")
    val state: ResidentGameState? = null,
    @SerializedName("CS")
    val step: Int = 0,
    @SerializedName("FE")
    val fireEnabled: Boolean = false,
    @SerializedName("GI")
    val gameId: String = "",
    @SerializedName("IBA")
    val canIncreaseBet: Boolean = false,
    @SerializedName("SAFES")
    val safes: List<ResidentSafe> = emptyList(),
    @SerializedName("SB")
    val status: StepByStepGameStatus? = null,
    @SerializedName("SW")
    val winSum: Float = 0F
) : BaseCasinoResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResidentGameResponse) return false

        // compareTo is used for the floats so that the result agrees with Float.hashCode. NaN
        // equals NaN, and 0.0 differs from -0.0.
        if (betSum.compareTo(other.betSum) != 0) return false
        if (state != other.state) return false
        if (step != other.step) return false
        if (fireEnabled != other.fireEnabled) return false
        if (gameId != other.gameId) return false
        if (canIncreaseBet != other.canIncreaseBet) return false
        // List equality compares ResidentSafe elements, which do not override equals, so only
        // identical safe instances match.
        if (safes != other.safes) return false
        if (status != other.status) return false
        if (winSum.compareTo(other.winSum) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are folded in the same order as in equals, using multiplier 31. A null state
        // or status adds 0, and a boolean adds 1 or 0.
        var result = betSum.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + step
        result = 31 * result + (if (fireEnabled) 1 else 0)
        result = 31 * result + gameId.hashCode()
        result = 31 * result + (if (canIncreaseBet) 1 else 0)
        result = 31 * result + safes.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResidentGameResponse(betSum=$betSum, state=$state, step=$step, fireEnabled=$fireEnabled, gameId=$gameId, canIncreaseBet=$canIncreaseBet, safes=$safes, status=$status, winSum=$winSum)"
    }
}
