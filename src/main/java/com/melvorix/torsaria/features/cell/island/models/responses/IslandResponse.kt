/*
 * Gson model of an Island server reply, extending BaseBonusResponse with the action step, current
 * coefficient, game id, cell status, win and bet sums, and a list of game descriptions. Nullable
 * fields stay null when their key is missing, and the numeric fields default to zero.
 */
package com.melvorix.torsaria.features.cell.island.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.cell.base.models.CellStatus
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse
import java.io.Serializable

class IslandResponse : BaseBonusResponse(), Serializable {
    @SerializedName("AN")
    val actionStep: Int = 0

    @SerializedName("CF")
    private val currentCoef: String? = null

    @SerializedName("GI")
    private val gameId: String? = null

    @SerializedName("SB")
    val status: CellStatus? = null

    @SerializedName("SW")
    val winSum: Float = 0f

    @SerializedName("BS")
    val betSum: Float = 0f

    @SerializedName("RS")
    val gameDescription: List<IslandGameDescriptionResponse>? = null

    /**
     * Compares only the seven fields declared in this class; fields inherited from
     * BaseBonusResponse are not checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IslandResponse) return false

        if (actionStep != other.actionStep) return false
        if (currentCoef != other.currentCoef) return false
        if (gameId != other.gameId) return false
        if (status != other.status) return false
        if (winSum.compareTo(other.winSum) != 0) return false
        if (betSum.compareTo(other.betSum) != 0) return false
        if (gameDescription != other.gameDescription) return false

        return true
    }

    /**
     * Starts from actionStep and folds in each field, multiplying by 31 and using 0 for a null
     * field. With actionStep 2, every nullable field null and both sums 0f, each step only
     * multiplies, giving 2·31^6 = 1775007362; larger values simply wrap around in Int.
     */
    override fun hashCode(): Int {
        var result = actionStep
        result = 31 * result + (currentCoef?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        result = 31 * result + betSum.hashCode()
        result = 31 * result + (gameDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IslandResponse(actionStep=$actionStep, currentCoef=$currentCoef, gameId=$gameId, status=$status, winSum=$winSum, betSum=$betSum, gameDescription=$gameDescription)"
    }
}
