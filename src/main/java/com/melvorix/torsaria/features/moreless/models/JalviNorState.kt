/*
 * Holds one game state that Gson reads from the server's short JSON keys. Every field has a
 * default, so a missing key leaves zero or null. MoreLessRepository returns this type from all
 * three of its calls.
 */
package com.melvorix.torsaria.features.moreless.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class JalviNorState(
    @SerializedName("SB") private val betStatus: Int = 0,
    @SerializedName("BS") val betSum: Double = 0.0,
    @SerializedName("SW") val winSum: Float = 0f,
    @SerializedName("CN") val firstNumber: Int = 0,
    @SerializedName("PA") private val previousAnswer: Int = 0,
    @SerializedName("ST") val gameStatus: JalviNorStatus? = null,
    @SerializedName("UN") val secondNumber: Int = 0,
    @SerializedName("CC") val coefficients: ArrayList<String>? = null
) : BaseBonusResponse()
