/*
 * Holds one cell game response, with each field read by Gson from the short JSON key in its
 * annotation. The class gives the response value equality, a matching hash and a readable string
 * form.
 */
package com.melvorix.torsaria.features.cell.ixtetra.base.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.cell.base.models.CellStatus
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse
import java.io.Serializable

/**
 * Bonus fields inherited from BaseBonusResponse take no part in equals, hashCode or toString.
 */
class IxteTraResponse : BaseBonusResponse(), Serializable {

     @SerializedName("AN")  val actionStep: Int = 0
     @SerializedName("ST")  val status: CellStatus? = null
     @SerializedName("SW")  val winSum: Float = 0.toFloat()
     @SerializedName("BS")  val betSum: Float = 0.toFloat()
     /**
      * This is a nested list, so equality compares it row by row and element by element.
      */
     @SerializedName("AP")  val itemPositions: List<List<Int>>? = null
     @SerializedName("AU")  val playerPositions: List<Int>? = null
     /**
      * coeffs and winSums hold Doubles, while winSum and betSum are Floats.
      */
     @SerializedName("CFS") val coeffs: List<Double>? = null
     @SerializedName("WS") val winSums: List<Double>? = null


    /**
     * The Floats are compared with compareTo rather than ==, so NaN equals NaN and 0.0f differs
     * from -0.0f.
     */
    override fun equals(other: Any?) = this === other ||
            other is IxteTraResponse &&
            actionStep == other.actionStep &&
            status == other.status &&
            winSum.compareTo(other.winSum) == 0 &&
            betSum.compareTo(other.betSum) == 0 &&
            itemPositions == other.itemPositions &&
            playerPositions == other.playerPositions &&
            coeffs == other.coeffs &&
            winSums == other.winSums

    override fun hashCode(): Int {
        // The hash uses a 31-multiplier fold where null fields add 0; for example, actionStep 1
        // with a null status gives 31 after the second step.
        var result = actionStep
        result = 31 * result + (status?.hashCode() ?: 0)
        // toBits keeps the hash consistent with the compareTo equality, because all NaNs share
        // bits and 0.0f and -0.0f do not.
        result = 31 * result + winSum.toBits()
        result = 31 * result + betSum.toBits()
        result = 31 * result + (itemPositions?.hashCode() ?: 0)
        result = 31 * result + (playerPositions?.hashCode() ?: 0)
        result = 31 * result + (coeffs?.hashCode() ?: 0)
        result = 31 * result + (winSums?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists print through their own toString, and null fields print as null.
        return "IxteTraResponse(actionStep=$actionStep, status=$status, winSum=$winSum, betSum=$betSum, itemPositions=$itemPositions, playerPositions=$playerPositions, coeffs=$coeffs, winSums=$winSums)"
    }


}
