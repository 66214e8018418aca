/*
 * Gson model of a full game reply that adds the AN to BT fields to BaseCasinoResponse. Each field
 * is read-only with a default, so a missing key leaves null or zero. equals and hashCode use only
 * the fields declared here, never inherited ones, and agree with each other.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameStatus

class MuffinsGameResponse : BaseCasinoResponse() {

    @SerializedName("AN")
    val actionStep: Int = 0

    @SerializedName("BNINF")
    val bonus: LuckyWheelBonus? = null

    @SerializedName("CF")
    val currentCoef: String? = null

    @SerializedName("GI")
    val gameId: String? = null

    /**
     * Nullable: a reply without RS gives null, not an empty list, and equals treats null and an
     * empty list as different.
     */
    @SerializedName("RS")
    val gameDescription: List<GameDescriptionResponse>? = null

    @SerializedName("SB")
    val status: StepByStepGameStatus? = null

    @SerializedName("SW")
    val winSum: Float = 0f

    @SerializedName("BS")
    val betSum: Float = 0f

    @SerializedName("SD")
    val defenseDescription: DefenseDescriptionResponse? = null

    @SerializedName("BT")
    val secondLifePrice: Float = 0f

    override fun toString() = "MuffinsGameResponse(actionStep=$actionStep, bonus=$bonus, currentCoef=$currentCoef, gameId=$gameId, gameDescription=$gameDescription, status=$status, winSum=$winSum, betSum=$betSum, defenseDescription=$defenseDescription, secondLifePrice=$secondLifePrice)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MuffinsGameResponse) return false
        if (actionStep != other.actionStep) return false
        if (bonus != other.bonus) return false
        if (currentCoef != other.currentCoef) return false
        if (gameId != other.gameId) return false
        if (gameDescription != other.gameDescription) return false
        if (status != other.status) return false
        // Floats compare with compareTo, not ==, so two NaN sums count as equal and 0f differs
        // from -0f, matching Float.hashCode below.
        if (winSum.compareTo(other.winSum) != 0) return false
        if (betSum.compareTo(other.betSum) != 0) return false
        if (defenseDescription != other.defenseDescription) return false
        return secondLifePrice.compareTo(other.secondLifePrice) == 0
    }

    override fun hashCode(): Int {
        // Starts from actionStep and folds each field in as 31 * result + hash, with null counting
        // as 0; a reply with actionStep 0 and everything else null or 0f hashes to 0, since
        // 0f.hashCode() is 0.
        var result = actionStep
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (currentCoef?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (gameDescription?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        result = 31 * result + betSum.hashCode()
        result = 31 * result + (defenseDescription?.hashCode() ?: 0)
        result = 31 * result + secondLifePrice.hashCode()
        return result
    }
}
